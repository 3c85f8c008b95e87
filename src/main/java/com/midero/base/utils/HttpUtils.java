package com.midero.base.utils;

import android.text.TextUtils;
import android.net.Uri;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.HashMap;

/**
 * Every request of the app goes through here. The session the app saved (tid and uid in the default
 * preferences) travels with each request as the headers tid and uid.
 */
public class HttpUtils {

    public static RequestParams getDefaultRequestParams(String url) {
        RequestParams params = new RequestParams(url);
        String tid = SPUtils.getInstance().getString("tid", "");
        String uid = SPUtils.getInstance().getString("uid", "");
        if (!TextUtils.isEmpty(tid)) {
            params.addHeader("tid", tid);
        }
        if (!TextUtils.isEmpty(uid)) {
            params.addHeader("uid", uid);
        }
        return params;
    }

    public static void post(RequestParams params, MyHttpRequestCallBack callBack) {
        x.http().post(params, callBack);
    }

    public static void get(RequestParams params, MyHttpRequestCallBack callBack) {
        x.http().get(params, callBack);
    }

    public static void sendPostRequest(RequestParams params, MyHttpRequestCallBack callBack) {
        x.http().post(params, callBack);
    }

    /**
     * Puts the fields as one JSON text in the _data parameter.
     */
    public static void addData(RequestParams params, HashMap map) {
        params.addBodyParameter("_data", new Gson().toJson(map));
    }

    /**
     * The address of a web page of the app, with the session appended, so the page knows the user.
     */
    public static String getURLWithUserInfo(String url) {
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("tid", SPUtils.getInstance().getString("tid", ""))
                .appendQueryParameter("uid", SPUtils.getInstance().getString("uid", ""))
                .build().toString();
    }

    /**
     * The request for the speech service's access token (client credentials; the keys are placeholders).
     */
    public static RequestParams getBaiDuParams() {
        RequestParams params = new RequestParams("https://aip.baidubce.com/oauth/2.0/token");
        params.addBodyParameter("grant_type", "client_credentials");
        params.addBodyParameter("client_id", "YOUR_API_KEY");
        params.addBodyParameter("client_secret", "YOUR_SECRET_KEY");
        return params;
    }
}
