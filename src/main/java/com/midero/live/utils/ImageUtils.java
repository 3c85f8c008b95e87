/*
 * Finds a drawable resource id from a file name by cutting off its last four characters, so
 * "icon.png" looks up "icon". It returns 0 when no drawable matches, and a name shorter than four
 * characters throws.
 */
package com.midero.live.utils;

import android.content.Context;

public class ImageUtils {
    public static int getResourceId(Context context, String name) {
        String packageName = context.getPackageName();
        int sourceId = context.getResources().getIdentifier(name.substring(0, name.length() - 4), "drawable", packageName);
       return sourceId;
     }
}
