/*
 * Reads the version code of an installed package by name and returns 0 when the lookup fails, for
 * example when the package isn't installed. ShareImage compares this value against its threshold.
 */
package com.midero.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class VersionUtil {
    /**
     * 获取应用版本号
     *
     * @param context
     * @param packName
     * @return
     */
    public static int getVersionCode(Context context, String packName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packName, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return 0;
        }
        return packageInfo.versionCode;
    }
}
