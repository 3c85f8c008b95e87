/*
 * Opens share dialogs and WeChat authorization through ShareSDK. Each share method builds a fresh
 * OnekeyShare, disables SSO, sets the content and a result listener, adds a per-platform customize
 * callback where needed, and ends with show(context). The link-share overloads first append an
 * android marker to the url and stop with a toast when title or text is empty. The variant that
 * preselects a platform is the only one with lasting effects: on success it writes a per-day flag
 * to the "every_day_share" preference store and posts a ShareResultEvent on EventBus.
 */
package com.midero.read.RadioFM.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.midero.base.entity.ShareResultEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ShareUtils {


    /**
     * 分享图片
     */
    public static void shareSingleImage(Context context, String image) {

        // This listener only logs the outcome, so the caller is never told whether the image was
        // shared.
        PlatformActionListener paListener = new PlatformActionListener() {

            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                Log.d("xx", "成功");
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                Log.d("xx", "onError" + t.toString());
            }

            @Override
            public void onCancel(Platform plat, int action) {
                Log.d("xx", "取消");
            }
        };
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setImageUrl(image);
        oks.setCallback(paListener);
        // Runs for the chosen platform just before sending; the share type is forced to image so
        // the share goes out as a picture and not as text or a link.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                paramsToShare.setShareType(Platform.SHARE_IMAGE);
                String platformName = platform.getName();
                switch (platformName) {
                    case "WechatMoments": {
                        break;
                    }
                    case "Wechat": {
                        break;
                    }
                    case "QQ": {
                        break;
                    }
                    case "QZone": {
                        break;
                    }
                }

            }

        });

        // 启动分享GUI
        oks.show(context);
    }


    /**
     * Delegates with "&shareFrom=android" as the suffix; e.g. url "a?id=1" becomes
     * "a?id=1&shareFrom=android".
     */
    public static void showShare(Context context, String title, String extraText,
                                 String url, String image) {
        showShare("&shareFrom=android", context, title, extraText, url, image);
    }

    /**
     * @param isBigGift 非空时追加到链接末尾
     * @param title     标题
     * @param extraText 内容
     * @param image     图片
     */
    public static void showShare(String isBigGift, Context context, String title, String extraText,
                                 String url, String image) {
        // The suffix is concatenated as is, so it must carry its own leading "&"; an empty or null
        // suffix leaves url unchanged.
        if (!TextUtils.isEmpty(isBigGift))
            url += isBigGift;
        // Checked after the url edit but before any SDK object exists, so an empty title or text
        // shows a toast and opens no dialog.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(extraText)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }
        PlatformActionListener otherActionListener = new PlatformActionListener() {

            @Override
            public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
                Log.d("xx", "成功");
            }

            @Override
            public void onError(Platform plat, int action, Throwable t) {
                Log.d("xx", "onError" + t.toString());
            }

            @Override
            public void onCancel(Platform plat, int action) {
                Log.d("xx", "取消");
            }
        };
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        // The same url serves as both the title link and the main link.
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(extraText);
        // url仅在微信（包括好友和朋友圈）中使用
        oks.setUrl(url);
        oks.setCallback(otherActionListener);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {

            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                // With an image the share becomes a webpage card showing that image; without one
                // the dialog's default share type is kept.
                if (!TextUtils.isEmpty(image)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setImageUrl(image);
                }
                String platformName = platform.getName();
                switch (platformName) {
                    case "WechatMoments": {
                        break;
                    }
                    case "Wechat": {
                        break;
                    }
                    case "QQ": {
                        break;
                    }
                    case "QZone": {
                        break;
                    }
                    default:
                        break;
                }
            }

        });

        // 启动分享GUI
        oks.show(context);

    }


    /**
     * Same flow as the overload above, except that the caller supplies the result listener and
     * receives the share outcome directly.
     */
    public static void showShare(Context context, String title, String extraText,
                                 String url, String image, PlatformActionListener otherActionListener) {
        // Appended before the title/text check, so it happens even on a call that then returns
        // early; url is a local copy, so the caller's string is untouched.
        url += "&shareFrom=android";
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(extraText)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // title标题，印象笔记、邮箱、信息、微信、人人网和QQ空间使用
        oks.setTitle(title);
        oks.setTitleUrl(url);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(extraText);
        oks.setUrl(url);
        oks.setCallback(otherActionListener);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, cn.sharesdk.framework.Platform.ShareParams paramsToShare) {
                if (!TextUtils.isEmpty(image)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    paramsToShare.setImageUrl(image);
                }
                String platformName = platform.getName();
                switch (platformName) {
                    case "WechatMoments": {
                        break;
                    }
                    case "Wechat": {
                        break;
                    }
                    case "QQ": {
                        break;
                    }
                    case "QZone": {
                        break;
                    }
                }
            }

        });
        // 启动分享GUI
        oks.show(context);

    }

    /**
     * Can preselect one platform, always attaches some image, and on success records the day's
     * share and notifies subscribers.
     */
    public static void showShare(Context context, String title, String extraText,
                                 String url, String image, String platName) {
        // Links containing "biggift" keep their form; any other gets the marker, e.g. "x?a=1"
        // becomes "x?a=1&shareFrom=android". url must not be null here, since contains is called
        // on it.
        if (!url.contains("biggift"))
            url += "&shareFrom=android";
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(extraText)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }
        OnekeyShare oks = new OnekeyShare();

        // A non-empty name targets that one platform through setPlatform; empty or null leaves the
        // platform chooser in place.
        if (!TextUtils.isEmpty(platName))
            oks.setPlatform(platName);
        // 没有可用的网络图片时使用默认图标
        if (!TextUtils.isEmpty(image) && image.contains("http")) {
            // Any string containing "http" anywhere counts as a network image; an empty or null
            // image, or a local path, takes the fixed default icon in the else branch.
            oks.setImageUrl(image);
        } else {
            oks.setImageUrl("https://pp.myapp.com/ma_icon/0/icon_52637353_1558498874/96");

        }
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(title);
        oks.setTitleUrl(url);
        oks.setText(extraText);
        oks.setUrl(url);

        // Only success has effects here; errors and cancels are silently ignored and no caller
        // listener is involved.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享成功，记录当天已分享
                String time = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                // Keyed by the local date in yyyy-MM-dd form, so sharing twice on one day rewrites
                // the same key to true.
                SPUtils.getInstance("every_day_share").put(time, true);
                ToastUtils.showShort("分享成功！");
                // Posted after the flag is stored, so a subscriber that reads the store on this
                // event already sees today's share.
                EventBus.getDefault().post(new ShareResultEvent(true));
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });

        // 启动分享GUI
        oks.show(context);

    }


    /**
     * Sets the listener on the WeChat platform object before calling showUser, so the outcome of
     * that request reaches it; any listener set on that object before is replaced.
     */
    public static void bindWeChat(Context mContext) {
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e("完成了", "wanchegn");
                ToastUtils.showShort("hahahha");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e("失败了", "失败了");

                // Appending "" turns a null message into the text "null" before it is toasted.
                ToastUtils.showShort(throwable.getMessage() + "");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShort("取消绑定~");
            }
        });
        wechat.showUser(null);
    }
}
