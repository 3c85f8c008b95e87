// Stand-in for Baidu's open-platform token service (an outside server the app asks for a speech
// token): a client-credentials request that names a client id and secret gets a fresh access token in
// Baidu's own (not enveloped) reply; any other request gets Baidu's error reply.
package standin.appserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class BaiduTokenStandin {
    private BaiduTokenStandin() {
    }

    static void install(HttpServer http) {
        http.createContext("/oauth/2.0/token", BaiduTokenStandin::serve);
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        for (String text : new String[]{query, new String(body.toByteArray(), StandardCharsets.UTF_8)}) {
            for (String pair : text == null ? new String[0] : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        JSONObject answer = new JSONObject(true);
        if ("client_credentials".equals(params.get("grant_type")) && params.get("client_id") != null
                && params.get("client_secret") != null) {
            answer.put("access_token", UUID.randomUUID().toString());
            answer.put("expires_in", 2592000);
        } else {
            answer.put("error", "invalid_client");
            answer.put("error_description", "unknown client id");
        }
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }
}
