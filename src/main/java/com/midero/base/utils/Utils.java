/*
 * Stores and reads a signed flag in the default SharedPreferences, using today's local date as the
 * key.
 */
package com.midero.base.utils;

import android.content.Context;

import com.blankj.utilcode.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Utils {
    public static void setSigned(boolean isSigned) {
        String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        SPUtils.getInstance().put(start, isSigned);
    }

    public static boolean isSigned() {
        String start = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Returns false for any day on which setSigned was never called.
        return SPUtils.getInstance().getBoolean(start, false);
    }

    public static Context getContext() {
        return null;
    }
}
