// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// the screen size.
package com.hpplay.common.utils;

import android.content.Context;

public class ScreenUtil {
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
