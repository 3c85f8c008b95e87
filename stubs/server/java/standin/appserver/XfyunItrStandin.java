// Stand-in for iFlytek's homework recognition service (ITR, an outside server): it checks that the
// request carries an image, and as it cannot read one, it answers in the service's own (not
// enveloped) reply that nothing was recognised; a request without an image gets the service's error.
package standin.appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

final class XfyunItrStandin {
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
}
