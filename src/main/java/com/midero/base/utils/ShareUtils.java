/*
 * Opens the OnekeyShare dialog of the ShareSDK library with a title, text and link, through three
 * showShare overloads. Each overload appends a source marker to the link and refuses an empty
 * title or text with a toast. It then disables SSO, fills in the title, title URL, text and URL,
 * and shows the dialog. The first overload logs the outcome itself, and the second passes it to
 * the caller's listener and sets the image URL in a customize callback. The third can preselect
 * one platform and sets the image URL directly.
 */
package com.midero.base.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.blankj.utilcode.util.ToastUtils;

import java.util.HashMap;

public class ShareUtils {

    public static void showShare(Context context, String title, String text, String url, String imgurl) {
        // The suffix is appended without checking for an existing query, so page?id=1 becomes
        // page?id=1&shareFrom=android. A null url becomes the text null followed by the suffix.
        url = url + "&shareFrom=android";
        // The check runs after the link is changed but before any dialog is built, so nothing is
        // shown when the title or text is empty.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }
        PlatformActionListener paListener = new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.d("xx", "成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.d("xx", "onError" + throwable.toString());
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.d("xx", "取消");
            }
        };
        // url is reassigned above, so these final copies are needed for capture by the anonymous
        // callback classes.
        String finalImgurl = imgurl;
        String finalUrl = url;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(title);
        //分享链接
        oks.setTitleUrl(finalUrl);
        //text是分享文本
        oks.setText(text);
        //Url分享的超链接

        oks.setUrl(finalUrl);
        oks.setCallback(paListener);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                // When an image URL was given, the share is switched to webpage type just before
                // it is sent to each platform.
                if (!TextUtils.isEmpty(finalImgurl)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                }
                switch (platform.getName()) {
                    case "QQ":

                        break;
                    case "QZone":
                        break;
                    case "WechatMoments":
                        break;
                    case "Wechat":
                        break;
                }
            }
        });

        // 启动分享
        oks.show(context);
    }

    public static void showShare(Context context, String title, String text, String url, String imgurl, PlatformActionListener paListener) {
        url = url + "&shareFrom=android";
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }



        String finalImgurl = imgurl;
        String finalUrl = url;
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(title);
        //分享链接
        oks.setTitleUrl(finalUrl);
        //text是分享文本
        oks.setText(text);
        //Url分享的超链接

        oks.setUrl(finalUrl);
        // The caller's listener receives completion, error and cancel, in place of the logging
        // listener of the first overload.
        oks.setCallback(paListener);
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
                if (!TextUtils.isEmpty(finalImgurl)) {
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    // Unlike the first overload, this one also sets the image URL on the
                    // parameters.
                    paramsToShare.setImageUrl(finalImgurl);
                }
                switch (platform.getName()) {
                    case "QQ":
                        break;
                    case "QZone":
                        break;
                    case "WechatMoments":
                        break;
                    case "Wechat":
                        break;
                }
            }
        });

        // 启动分享
        oks.show(context);
    }
    public static void showShare(Context context, String title, String text, String url, String imgurl,String platform) {
        url = url + "&shareFrom=android";
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text)) {
            ToastUtils.showShort("标题和内容不能为空");
            return;
        }
        OnekeyShare oks = new OnekeyShare();
        // The platform and the image URL are set only when non-empty, and this overload registers
        // no customize callback.
        if (!TextUtils.isEmpty(platform)){
            oks.setPlatform(platform);
        }
        if (!TextUtils.isEmpty(imgurl)){
            oks.setImageUrl(imgurl);
        }
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        //分享标题
        oks.setTitle(title);
        //分享链接
        oks.setTitleUrl(url);
        //text是分享文本
        oks.setText(text);
        //Url分享的超链接
        oks.setUrl(url);

        // 启动分享
        oks.show(context);
    }
}
