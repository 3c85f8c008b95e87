// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// one platform (WeChat, QQ…). Authorising (showUser) gives this install's stand-in identity, kept
// in the app's preferences, since the sign-in on this machine cannot reach the platform. Shares
// go to the device's share sheet (OnekeyShare).
package cn.sharesdk.framework;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.UUID;

public class Platform {
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_IMAGE = 2;
    /** The action code of an authorisation (showUser). */
    public static final int ACTION_USER_INFOR = 8;

    private final Context context;
    private final String name;
    private PlatformActionListener listener;

    Platform(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("sharesdk_standin", Context.MODE_PRIVATE);
    }

    public boolean isAuthValid() {
        return prefs().getBoolean(name + "_auth", false);
    }

    public void removeAccount(boolean removeCookie) {
        prefs().edit().remove(name + "_auth").apply();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String unionid = prefs().getString(name + "_unionid", null);
        if (unionid == null) {
            unionid = "standin-" + UUID.randomUUID();
            prefs().edit().putString(name + "_unionid", unionid).apply();
        }
        prefs().edit().putBoolean(name + "_auth", true).apply();
        if (listener != null) {
            HashMap<String, Object> res = new HashMap<>();
            res.put("unionid", unionid);
            listener.onComplete(this, ACTION_USER_INFOR, res);
        }
    }

    public PlatformDb getDb() {
        return new PlatformDb(name, prefs().getString(name + "_unionid", ""));
    }

    public static class ShareParams {
        private int shareType;
        private String imageUrl;

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getShareType() {
            return shareType;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
