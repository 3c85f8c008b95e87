/*
 * Formats epoch milliseconds with TimeUtils' default pattern; a null Long throws on unboxing.
 */
package com.midero.read.RadioFM.utils;

import com.blankj.utilcode.util.TimeUtils;

public class DateUtil {
    public static String formatDate(Long timeStamp) {
        return TimeUtils.millis2String(timeStamp);
    }
}
