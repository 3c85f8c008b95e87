/*
 * Fetches an OAuth access token with a client-credentials GET request and returns it as a string,
 * or null on any failure. The no-argument getAuth supplies fixed key values and delegates to the
 * two-argument form. That form builds the query string, opens the connection through the Mob APM
 * URLConnection wrapper, and prints every response header to stderr. It then reads the body line
 * by line and parses it as JSON.
 */
package com.midero.base.utils;

import com.mob.mobapm.instrumentation.MobInstrumented;
import com.mob.mobapm.proxy.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 利用client_id 和client_secrect获取access_token，调用接口时需要access_token
 */
@MobInstrumented
public class AuthService {
        public   static String getAuth() {
        // 官网获取的 API Key
        String clientId = "YOUR_API_KEY";
        // 官网获取的 Secret Key
        String clientSecret = "YOUR_SECRET_KEY";
        return getAuth(clientId, clientSecret);
    }

    /**
     * 获取API访问token
     * @param ak - 百度云官网获取的 API Key
     * @param sk - 百度云官网获取的 Secret Key
     * @return access_token，失败时为null
     */
    public static String getAuth(String ak, String sk) {
        // 获取token地址
        String authHost = "https://aip.baidubce.com/oauth/2.0/token?";
        // ak and sk are appended without URL encoding, so they must already be query-safe.
        String getAccessTokenUrl = authHost
                // 1. grant_type为固定参数
                + "grant_type=client_credentials"
                // 2. 官网获取的 API Key
                + "&client_id=" + ak
                // 3. 官网获取的 Secret Key
                + "&client_secret=" + sk;
        HttpURLConnection connection = null;
        BufferedReader in = null;
        try {
            URL realUrl = new URL(getAccessTokenUrl);
            // 打开和URL之间的连接
            connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(
                    realUrl.openConnection());
            connection.setRequestMethod("GET");
            connection.connect();
            Map<String, List<String>> map = connection.getHeaderFields();
            for (String key : map.keySet()) {
                System.err.println(key + "--->" + map.get(key));
            }
            // 定义 BufferedReader输入流来读取URL的响应
            in = new BufferedReader(new InputStreamReader(
                    connection.getInputStream()));
            String result = "";
            String line;
            // readLine drops line breaks, so a multi-line JSON body is joined into one string,
            // which still parses.
            while ((line = in.readLine()) != null) {
                result += line;
            }
            JSONObject jsonObject = new JSONObject(result);
            // getString throws JSONException when the key is absent, as in an error body. A
            // non-2xx status makes getInputStream throw instead. Both end in the catch, and the
            // method returns null.
            String access_token = jsonObject.getString("access_token");
            return access_token;
        } catch (Exception e) {
            System.err.printf("获取token失败！");
            e.printStackTrace(System.err);
        } finally {
            // This cleanup runs on both the success return and the failure path.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return null;
    }
}
