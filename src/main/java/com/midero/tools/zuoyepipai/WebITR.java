package com.midero.tools.zuoyepipai;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import cn.valnevel.saas.util.MD5;

/**
 * Builds the request of the homework recognition service (xfyun ITR): a JSON body with the image in
 * Base64, and headers with the date, the body digest and the app's key (placeholders here).
 */
public class WebITR {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String API_KEY = "YOUR_API_KEY";

    public static String buildHttpBody(byte[] image) {
        try {
            JSONObject common = new JSONObject().put("app_id", APP_ID);
            JSONObject business = new JSONObject().put("ent", "math-arith").put("aue", "raw");
            JSONObject data = new JSONObject().put("image", Base64.encodeToString(image, Base64.NO_WRAP));
            return new JSONObject().put("common", common).put("business", business).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> buildHttpHeader(String body) {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json,version=1.0");
        header.put("Host", "rest-api.xfyun.cn");
        header.put("Date", format.format(new Date()));
        header.put("Digest", "MD5=" + MD5.getMD5(body));
        header.put("Authorization", "api_key=\"" + API_KEY + "\"");
        return header;
    }
}
