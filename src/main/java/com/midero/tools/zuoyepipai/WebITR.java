/*
 * Callers build the body first and pass that exact string to buildHttpHeader, because both the
 * Digest header and the signature hash its bytes; any change to the body after the headers are
 * built breaks the match. The date is taken when the headers are built and is part of the signed
 * text.
 */
package com.midero.tools.zuoyepipai;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Builds the request of the homework recognition service (xfyun ITR): a JSON body with the image in
 * Base64, and headers with the date, the body's SHA-256 digest and the app's key with an
 * HMAC-SHA256 signature of host, date, request line and digest made with the API secret (key and
 * secret are placeholders here).
 */
public class WebITR {
    private static final String APP_ID = "YOUR_APP_ID";
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String API_SECRET = "YOUR_API_SECRET";
    private static final String HOST = "rest-api.xfyun.cn";
    private static final String REQUEST_LINE = "POST /v2/itr HTTP/1.1";

    public static String buildHttpBody(byte[] image) {
        try {
            JSONObject common = new JSONObject().put("app_id", APP_ID);
            // Business options go in their own object beside common and data, the body's three
            // top-level keys.
            JSONObject business = new JSONObject().put("ent", "math-arith").put("aue", "raw");
            // NO_WRAP keeps the Base64 on a single line, so no line breaks end up inside the JSON
            // string.
            JSONObject data = new JSONObject().put("image", Base64.encodeToString(image, Base64.NO_WRAP));
            return new JSONObject().put("common", common).put("business", business).put("data", data).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Map<String, String> buildHttpHeader(String body) {
        // Produces the HTTP Date form, such as "Tue, 05 Mar 2024 08:00:00 GMT"; Locale.US keeps
        // day and month names in English whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        Map<String, String> header = new HashMap<>();
        header.put("Content-Type", "application/json");
        header.put("Accept", "application/json,version=1.0");
        String date = format.format(new Date());
        String digest;
        String signature;
        try {
            // The value is "SHA-256=", then the Base64 of the SHA-256 of the body's UTF-8 bytes.
            digest = "SHA-256=" + Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                    .digest(body.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(API_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // Lists host, date, request line and digest joined by newlines, in the same order as
            // the headers attribute of Authorization; changing one side alone breaks the
            // signature.
            String signed = "host: " + HOST + "\ndate: " + date + "\n" + REQUEST_LINE + "\ndigest: " + digest;
            signature = Base64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        // The headers reuse the very date and digest strings that were signed, so what is sent
        // matches the signature byte for byte.
        header.put("Host", HOST);
        header.put("Date", date);
        header.put("Digest", digest);
        header.put("Authorization", "api_key=\"" + API_KEY + "\", algorithm=\"hmac-sha256\", headers=\"host date request-line digest\", signature=\""
                + signature + "\"");
        return header;
    }
}
