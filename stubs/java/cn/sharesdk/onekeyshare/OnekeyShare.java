// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// the share sheet. show() hands the share to the device's own share sheet (an ACTION_SEND chooser
// with the title, text and link, or the image address for an image share) and, once the chooser
// is started, reports the share as done for the platform set (else WeChat); where nothing on the
// device can take a share, it reports an error.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class OnekeyShare {
    private static final int ACTION_SHARE = 9;
    private String platform;
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Platform chosen = ShareSDK.getPlatform(platform == null ? Wechat.NAME : platform);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setImageUrl(imageUrl);
        if (customizeCallback != null) {
            customizeCallback.onShare(chosen, params);
        }
        String link = params.getShareType() == Platform.SHARE_IMAGE || url == null ? params.getImageUrl() : url;
        StringBuilder body = new StringBuilder();
        for (String part : new String[]{text, link}) {
            if (part != null) {
                body.append(body.length() == 0 ? "" : "\n").append(part);
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, body.toString());
        if (send.resolveActivity(context.getPackageManager()) == null) {
            if (callback != null) {
                callback.onError(chosen, ACTION_SHARE, new ActivityNotFoundException("没有可以分享的应用"));
            }
            return;
        }
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
        if (callback != null) {
            callback.onComplete(chosen, ACTION_SHARE, new HashMap<>());
        }
    }
}
