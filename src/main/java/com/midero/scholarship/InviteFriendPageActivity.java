/*
 * Shows the invite-friends H5 page in a BridgeWebView and answers two JavaScript bridge calls from
 * it. onCreate configures the WebView and wires the title bar's back button to finish. It then
 * loads the page URL, with user info added by HttpUtils, registers the bridge handlers, and sets
 * up the status bar last. The share handler builds an invite link from the stored uid and opens
 * the share sheet, and the record handler opens the invited-friend list.
 */
package com.midero.scholarship;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.base.utils.HttpUtils;
import com.midero.read.RadioFM.utils.ShareUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_invite_friend_page)
public class InviteFriendPageActivity extends BaseActivity {

    @ViewInject(R.id.title_bar_invite_friend)
    TitleBar title_bar_invite_friend;

    @ViewInject(R.id.articleDetailWebView)
    BridgeWebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is configured before loadURL so the first page load already runs with
        // JavaScript enabled and the chosen cache and zoom settings.
        initWebView(webView);

        title_bar_invite_friend.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                InviteFriendPageActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });

        loadURL(HttpUtils.getURLWithUserInfo("https://app.invite-demo.example/api/h5/inviteFriends"));

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.title_bar_invite_friend)
                .init();
    }

    private void loadURL(String url) {
        webView.loadUrl(url);
        webView.registerHandler("share", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                //分享邀请链接
                String inviteLink=
                        "http://mp.invite-demo.example/app/reg.htm?srcchannel="+
                        SPUtils.getInstance().getString("uid")+".share";
                        ShareUtils.showShare(InviteFriendPageActivity.this,
                                "我正在示例学堂闯关赢奖学金游戏",
                        "快来加入吧！",
                        inviteLink,
                        "https://pp.myapp.com/ma_icon/0/icon_52637353_1558498874/96");

            }
        });
        webView.registerHandler("record", new BridgeHandler() {//邀请记录
            @Override
            public void handler(String data, CallBackFunction function) {
                // Opens the tabbed invited-friend list, whose own title bar leads on to the search
                // screen.
                ActivityUtils.startActivity(InviteFriendListActivity.class);
            }
        });
    }

    private void initWebView(BridgeWebView mWebView){
        /* android 5.0 之后版本需要把 setMixedContentMode 参数值修改为 0 或者 1 */
        // 加载数据构造
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mWebView.setWebChromeClient(new WebChromeClient() {

        });

        mWebView.getSettings().setSupportZoom(true); //支持缩放
        // Every load fetches from the network instead of the cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebView.getSettings().setLoadWithOverviewMode(true); //自适应屏幕
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setDefaultFontSize(16);//标准字体大小
        mWebView.getSettings().setTextZoom(100);//标准字体倍率
        // setMixedContentMode exists only from API 21; compatibility mode lets a secure page load
        // some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }
}
