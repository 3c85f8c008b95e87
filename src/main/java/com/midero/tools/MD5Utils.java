package com.midero.tools;

import cn.valnevel.saas.util.MD5;

import org.xutils.common.util.KeyValue;
import org.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Signs a request: _sign is the MD5 of its body parameters as name=value pairs, sorted as whole
 * strings and joined with '&' (the _timestamp that callers add included), so the server can tell
 * that they arrived as sent.
 */
public class MD5Utils {

    public static void addSign(RequestParams params) {
        params.addBodyParameter("_sign", sign(params.getBodyParams()));
    }

    static String sign(List<KeyValue> values) {
        List<String> pairs = new ArrayList<>();
        for (KeyValue kv : values) {
            if (!"_sign".equals(kv.key)) {
                pairs.add(kv.key + "=" + kv.getValueStrOrEmpty());
            }
        }
        Collections.sort(pairs);
        StringBuilder joined = new StringBuilder();
        for (String pair : pairs) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(pair);
        }
        return MD5.getMD5(joined.toString());
    }
}
