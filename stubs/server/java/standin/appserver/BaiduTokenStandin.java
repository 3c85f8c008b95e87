// Stand-in for Baidu's open-platform token service (an outside server the app asks for a speech
// token): a client-credentials request that names a client id and secret gets a fresh access token in
// Baidu's own (not enveloped) reply; any other request gets Baidu's error reply.
package standin.appserver;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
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
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = AppServer.read(in);
        }
        AppServer.parse(query, params);
        AppServer.parse(new String(body, StandardCharsets.UTF_8), params);
        JSONObject answer = new JSONObject(true);
        if ("client_credentials".equals(params.get("grant_type")) && params.get("client_id") != null
                && params.get("client_secret") != null) {
            answer.put("access_token", UUID.randomUUID().toString());
            answer.put("expires_in", 2592000);
        } else {
            answer.put("error", "invalid_client");
            answer.put("error_description", "unknown client id");
        }
        AppServer.send(exchange, answer);
    }
}
