// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// its log.
package com.hpplay.common.utils;

import android.util.Log;

public class LeLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }
}
