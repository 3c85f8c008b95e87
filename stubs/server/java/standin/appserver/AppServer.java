// The app-server stand-in (a test source root): the app's own server, over HTTP on 127.0.0.1, doing
// the real work on state kept in memory. Every answer is the envelope the app reads
// ({"code":100,"result":...,"msg":""}, another code and a msg on failure); a request that needs a
// login and carries no valid session (header tid) answers "登录失效"; a signed request (_sign) whose
// sign does not match its parameters is refused. The areas of the app add their endpoints with
// route(...).
package standin.appserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class AppServer {
    public static final String LOGIN_EXPIRED = "登录失效";

    /** What an endpoint does with a request; the returned payload goes into result. */
    public interface Route {
        Object handle(Request request) throws Failure;
    }

    /** A refusal with the message the app shows. */
    public static final class Failure extends Exception {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path, the host the app named, its parameters and its session. */
    public static final class Request {
        public final String path;
        public final String host;
        public final Map<String, String> params;
        public final Integer uid;
        /** The files of a multipart request, by field name. */
        public final Map<String, byte[]> files = new TreeMap<>();

        Request(String path, String host, Map<String, String> params, Integer uid) {
            this.path = path;
            this.host = host;
            this.params = params;
            this.uid = uid;
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The page of rows that currentPage (from 1) and pageSize ask for; every row when they are absent. */
        public JSONArray page(JSONArray rows) {
            int size = param("pageSize") == null ? rows.size() : Integer.parseInt(param("pageSize"));
            return AppServer.page(rows, param("currentPage") == null ? 1 : Integer.parseInt(param("currentPage")), size);
        }

        /** The fields sent as one JSON text in _data, merged over the plain parameters. */
        public JSONObject data() {
            JSONObject data = new JSONObject(new TreeMap<String, Object>(params));
            String json = params.get("_data");
            if (json != null && !json.isEmpty()) {
                data.putAll(JSON.parseObject(json));
            }
            return data;
        }
    }

    private static AppServer running;

    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> needsLogin = new ConcurrentHashMap<>();
    /** Session id (tid) to user id. */
    final Map<String, Integer> sessions = new ConcurrentHashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());
    final UserService users;
    final LiveService live = new LiveService();
    final AccountService accounts = new AccountService();
    final ReadingService reading = new ReadingService();
    final ScholarshipService scholarship = new ScholarshipService();
    final ToolsService tools = new ToolsService();

    private AppServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        BaiduTokenStandin.install(http);
        XfyunItrStandin.install(http);
        http.start();
        Routing.install(http.getAddress().getPort());
        users = new UserService(this);
        Endpoints.register(this);
    }

    /** The stand-in of this JVM, started on first use, with every host of the app routed to it. */
    public static synchronized AppServer start() {
        if (running == null) {
            try {
                running = new AppServer();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public void route(String path, boolean login, Route route) {
        routes.put(path, route);
        needsLogin.put(path, login);
    }

    /** Opens a session for a user and returns its id (tid). */
    public String openSession(int uid) {
        String tid = Long.toHexString(Double.doubleToLongBits(Math.random())) + uid;
        sessions.put(tid, uid);
        return tid;
    }

    /** The SMS code last sent to a mobile number (what the user reads on the phone). */
    public String smsCode(String mobile) {
        return users.smsCodes.get(mobile);
    }

    /** The users (as the page sent them) who finished reading an article. */
    public java.util.Set<String> finishedReading(String articleId) {
        return reading.finished.getOrDefault(articleId, java.util.Collections.<String>emptySet());
    }

    /** The photo of written work a user reported for a section, or null. */
    public String reportedWork(int uid, int sectionId) {
        return tools.works.get(uid + "/" + sectionId);
    }

    /** A user's scholarship balance. */
    public double scholarship(int uid) {
        return scholarship.balance(uid);
    }

    /** The paths requested since the log was last emptied, in the order they were answered. */
    public List<String> requests() {
        return new ArrayList<>(log);
    }

    /** Empties the request log of the running stand-in, if one runs. */
    public static synchronized void forgetRequests() {
        if (running != null) {
            running.log.clear();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject answer = new JSONObject(true);
        String path = exchange.getRequestURI().getPath();
        try {
            Map<String, String> params = new TreeMap<>();
            parse(exchange.getRequestURI().getRawQuery(), params);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            byte[] body = read(exchange.getRequestBody());
            Map<String, byte[]> files = new TreeMap<>();
            if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8), params);
            } else if (type.startsWith("multipart/form-data")) {
                parts(body, type.substring(type.indexOf("boundary=") + 9), params, files);
            }
            String tid = exchange.getRequestHeaders().getFirst("tid");
            Integer uid = tid == null ? null : sessions.get(tid);
            Route route = routes.get(path);
            if (route == null) {
                throw new Failure(404, "接口不存在：" + path);
            }
            if (needsLogin.get(path) && uid == null) {
                throw new Failure(401, LOGIN_EXPIRED);
            }
            if (params.containsKey("_sign") && !params.get("_sign").equals(sign(params))) {
                throw new Failure(403, "签名错误");
            }
            Request request = new Request(path, exchange.getRequestHeaders().getFirst("X-Original-Host"), params, uid);
            request.files.putAll(files);
            Object result = route.handle(request);
            answer.put("code", 100);
            answer.put("result", result);
            answer.put("msg", "");
        } catch (Failure failure) {
            answer.put("code", failure.code);
            answer.put("msg", failure.getMessage());
        } catch (RuntimeException e) {
            answer.put("code", 500);
            answer.put("msg", "服务器异常");
        }
        log.add(path);
        send(exchange, answer);
    }

    /** Page current (from 1) of rows, size rows a page. */
    static JSONArray page(JSONArray rows, int current, int size) {
        int from = (current - 1) * size;
        return new JSONArray(rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
    }

    /** Answers a request with a JSON body. */
    static void send(HttpExchange exchange, JSONObject answer) throws IOException {
        byte[] out = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    /** Splits a multipart body into its text fields and its files. */
    private static void parts(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0) {
                continue;
            }
            String headers = part.substring(0, end);
            String content = part.substring(end + 4, Math.max(end + 4, part.length() - 2));
            int at = headers.indexOf("name=\"");
            if (at < 0) {
                continue;
            }
            String name = headers.substring(at + 6, headers.indexOf('"', at + 6));
            if (headers.contains("filename=")) {
                files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    /** The same sign as the app's MD5Utils: MD5 of the sorted name=value pairs joined with '&'. */
    static String sign(Map<String, String> params) {
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!"_sign".equals(e.getKey())) {
                pairs.add(e.getKey() + "=" + e.getValue());
            }
        }
        Collections.sort(pairs);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(String.join("&", pairs).getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void parse(String encoded, Map<String, String> into) throws IOException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(name, value);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
