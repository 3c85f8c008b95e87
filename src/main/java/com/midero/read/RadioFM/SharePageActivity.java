/*
 * Shows a reading summary with the reader's name and elapsed time, both taken from the launching
 * intent, and offers four share buttons. The link is read once in onCreate. Title, intro and image
 * link are read from the intent again on each click, then passed with a platform name to
 * ShareUtils.showShare. Times of one minute or more are formatted by formattime.
 */
package com.midero.read.RadioFM;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.R;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;

import com.hjq.bar.TitleBar;
import com.midero.base.activity.BaseActivity;
import com.midero.read.RadioFM.utils.ShareUtils;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

@ContentView(R.layout.activity_share_page)
public class SharePageActivity extends BaseActivity {
    @ViewInject(R.id.title_bar_share)
    private TitleBar shareTitleBar;
    @ViewInject(R.id.tv_hello)
    TextView tvHello;

    @ViewInject(R.id.tv_usedTime)
    TextView tvUsedTime;

    String url = "";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.initTitleBar(shareTitleBar);
        // Kept in a field because every share click reuses it.
        url = getIntent().getStringExtra("url");
        String name = getIntent().getStringExtra("name");
        // A missing name extra is joined in as the text "null".
        tvHello.setText("Hi, "+name);

        // Elapsed milliseconds, 0 when absent. Under one minute, only whole seconds are shown; for
        // example, 45300 becomes 45 with the seconds suffix.
        long codeTime= getIntent().getLongExtra("time", 0);
        String timeString = "";
        if (codeTime<1000 * 60){
            timeString = codeTime / 1000 + "秒";
        }else {
            timeString = formattime(codeTime);
        }
        tvUsedTime.setText("本次阅读共花费了"+timeString);
    }
    /**
     * xUtils binds clicks on these four views to this method by id.
     */
    @Event(value = {R.id.tv_qq,R.id.tv_qq_space,R.id.tv_weixin,R.id.tv_weixin_friend})
    private void btnClickEvent(View view){
        String content = getIntent().getStringExtra("intro");
        String title = getIntent().getStringExtra("title");
        String imageURL = getIntent().getStringExtra("imgurl");
        switch (view.getId()) {

            case R.id.tv_qq:
                ShareUtils.showShare(SharePageActivity.this,title,content,url,imageURL,QQ.NAME);
                break;
            case R.id.tv_qq_space:
                ShareUtils.showShare(SharePageActivity.this,title,content,url,imageURL,QZone.NAME);
                break;
            case R.id.tv_weixin:
                ShareUtils.showShare(SharePageActivity.this,title,content,url,imageURL, Wechat.NAME);
                break;
            case R.id.tv_weixin_friend:
                // This target is given as a literal platform name string rather than a class
                // constant.
                ShareUtils.showShare(SharePageActivity.this,title,content,url,imageURL, "WechatMoments");
                break;


        }
    }


    /**
     * Splits milliseconds into whole minutes and leftover seconds, padding each to two digits. For
     * example, 125000 gives "02" and "05". Minutes are not capped, so 6000000 gives "100".
     */
    public static String formattime(long time) {
        String minute = time / 60000 + "";
        time %= 60000;
        String second = time / 1000 + "";
        if (minute.length() < 2) {
            minute = "0" + minute;
        }
        if (second.length() < 2) {
            second = "0" + second;
        }
        return minute + "分" + second + "秒";
    }


}
