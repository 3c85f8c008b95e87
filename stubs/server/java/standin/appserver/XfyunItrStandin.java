// Stand-in for iFlytek's homework recognition service (ITR, an outside server): as the service does,
// it checks the body's SHA-256 digest and the HMAC-SHA256 signature of host, date, request line and
// digest made with the app's API secret (the placeholder the app carries), refusing a request whose
// digest or signature does not match; it checks that the request carries an image, and as it cannot
// read one, it answers in the service's own (not enveloped) reply that nothing was recognised; a
// request without an image gets the service's error.
package standin.appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class XfyunItrStandin {
    private static final String API_SECRET = "YOUR_API_SECRET";

    private XfyunItrStandin() {
    }

    static void install(HttpServer http) {
        http.createContext("/v2/itr", XfyunItrStandin::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = AppServer.read(in);
        }
        JSONObject answer = new JSONObject(true);
        if (!signed(exchange, body)) {
            answer.put("code", 10313);
            answer.put("message", "HMAC signature does not match");
            AppServer.send(exchange, answer);
            return;
        }
        String image = null;
        try {
            image = JSON.parseObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("data").getString("image");
        } catch (RuntimeException notJson) {
            // answered below as a request without an image
        }
        if (image == null || image.isEmpty()) {
            answer.put("code", 10106);
            answer.put("message", "invalid parameter: image");
        } else {
            JSONObject lines = new JSONObject();
            lines.put("imp_line_info", new JSONArray());
            JSONObject result = new JSONObject(true);
            result.put("multi_line_info", lines);
            result.put("recog_result", new JSONArray());
            JSONObject data = new JSONObject();
            data.put("ITRResult", result);
            answer.put("code", 0);
            answer.put("message", "success");
            answer.put("data", data);
        }
        AppServer.send(exchange, answer);
    }

    private static boolean signed(HttpExchange exchange, byte[] body) {
        String date = exchange.getRequestHeaders().getFirst("Date");
        String digest = exchange.getRequestHeaders().getFirst("Digest");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (date == null || digest == null || authorization == null) {
            return false;
        }
        try {
            Base64.Encoder base64 = Base64.getEncoder();
            if (!digest.equals("SHA-256=" + base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(body)))) {
                return false;
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(API_SECRET.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String line = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " HTTP/1.1";
            String origin = "host: " + exchange.getRequestHeaders().getFirst("X-Original-Host") + "\ndate: " + date + "\n" + line
                    + "\ndigest: " + digest;
            String signature = base64.encodeToString(mac.doFinal(origin.getBytes(StandardCharsets.UTF_8)));
            return authorization.contains("signature=\"" + signature + "\"");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
