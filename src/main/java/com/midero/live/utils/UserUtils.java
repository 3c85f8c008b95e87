/*
 * isLogin reads the stored user id through SharePreferenceUtils and treats an empty id, or the id
 * "25", as logged out. toLogin sends the nativeCallLogin event through EventEmitter.
 */
package com.midero.live.utils;

import android.content.Context;
import android.text.TextUtils;

import cn.valnevel.saas.midero9.read.EventEmitter;

import com.brentvatne.exoplayer.SharePreferenceUtils;

public class UserUtils {
    public static boolean isLogin(Context context) {
        String id = SharePreferenceUtils.getInstance(context).getId();
        if (TextUtils.isEmpty(id) || "25".equals(id)) {
            return false;
        } else {
            return true;
        }
    }

    public static void toLogin() {
        EventEmitter.sendEventToRn("nativeCallLogin", "调登录了");
    }
}
