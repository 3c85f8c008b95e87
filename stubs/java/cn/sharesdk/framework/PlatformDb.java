// Stand-in for ShareSDK (cn.sharesdk), a share and sign-in service that is not rebuilt here:
// the identity an authorisation gave, as JSON.
package cn.sharesdk.framework;

import org.json.JSONObject;

public class PlatformDb {
    private final JSONObject data = new JSONObject();

    PlatformDb(String platform, String unionid) {
        try {
            data.put("platform", platform);
            data.put("unionid", unionid);
            data.put("openid", unionid);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String exportData() {
        return data.toString();
    }
}
