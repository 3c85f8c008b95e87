/*
 * Writes messages to the Android log at five levels, splitting long text into numbered pieces so
 * that each log call stays within a fixed length. Every one-argument method forwards to its
 * two-argument version with the default tag "LogUtil". The static flag isPrintLog turns all output
 * on or off, and LOG_MAXLENGTH sets the piece size shared by every level.
 */
package com.midero.base.utils;

import android.util.Log;

public class LogUtil {

    /**
     * When false, every logging method returns at once; nothing in this class ever changes it.
     */
    private static boolean isPrintLog = true;


    public static void v(String Msg) {
        // The same tag is used for every level, so only the log level tells these default-tagged
        // lines apart.
        v("LogUtil", Msg);
    }

    // Long messages are split into chunks of LOG_MAXLENGTH characters (at most 100),
    // each logged under the tag followed by the chunk index.
    public static void v(String tag, String Msg) {
        // Msg must not be null, because Msg.length() is called without a check and would throw
        // NullPointerException.
        if (!isPrintLog) return;
        int segmentSize = LOG_MAXLENGTH;
        int start = 0;
        String tag1;
        String Msg1;
        int end = segmentSize;
        // With 2000-character pieces, a 4500-character message logs [0,2000) under tag0,
        // [2000,4000) under tag1, then [4000,4500) under tag2 and returns. An empty message logs
        // one empty piece under tag0. Text past the hundredth piece (200000 characters) is not
        // logged.
        for (int i = 0; i < 100; i++) {
            tag1 = tag+i;
            int length = Msg.length();
            if (length <= end) {
                Msg1 = Msg.substring(start, length);
                Log.v(tag1, Msg1);
                return;
            }
            Msg1 = Msg.substring(start, end);
            Log.v(tag1, Msg1);
            start  = end;
            end = end + segmentSize;
        }
    }

    public static void d(String Msg) {
        d("LogUtil", Msg);
    }
    /**
     * This is a static field, so it is set when the class loads, before any method reads it, even
     * though it is declared after v.
     */
    private static int LOG_MAXLENGTH = 2000 ;
    /**
     * Splits and numbers the message exactly as v does, but logs at debug level.
     */
    public static void d(String tag,String Msg) {
        if (!isPrintLog) return;
        int segmentSize = LOG_MAXLENGTH;
        int start =  +0;
        String tag1;
        String msg;
        int end = segmentSize;
        for (int i = 0; i < 100; i++) {
            tag1 = tag + i;
            int length = Msg.length();
            if (length <= end) {
                msg = Msg.substring(start, length);
                Log.d(tag1, msg);
                return;
            }
            msg = Msg.substring(start, end);
            Log.d(tag1, msg);
            start = end;
            end = end + segmentSize;
        }

    }

    public static void i(String Msg) {
        i("LogUtil", Msg);
    }

    /**
     * Splits and numbers the message exactly as v does, but logs at info level.
     */
    public static void i(String tag, String Msg) {
        if (!isPrintLog) return;
        int segmentSize = LOG_MAXLENGTH;
        int start = 0;
        String tag1;
        String msg;
        int end = segmentSize;
        for (int i = 0; i < 100; i++) {
            tag1 = tag + i;
            int length = Msg.length();
            if (length <= end) {
                msg = Msg.substring(start, length);
                Log.i(tag1, msg);
                return;
            }
            msg = Msg.substring(start, end);
            Log.i(tag1, msg);
            start = end;
            end = end + segmentSize;
        }

    }

    public static void w(String Msg) {
        w("LogUtil", Msg);
    }

    /**
     * Splits and numbers the message exactly as v does, but logs at warning level.
     */
    public static void w(String tag, String Msg) {
        if (!isPrintLog) return;
        int segmentSize = LOG_MAXLENGTH;
        int start = 0;
        String tag1;
        String msg;
        int end = segmentSize;
        for (int i = 0; i < 100; i++) {
            tag1 = tag + i;
            int length = Msg.length();
            if (length <= end) {
                msg = Msg.substring(start, length);
                Log.w(tag1, msg);
                return;
            }
            msg = Msg.substring(start, end);
            Log.w(tag1, msg);
            start = end;
            end = end + segmentSize;
        }

    }

    public static void e(String Msg) {
        e("LogUtil", Msg);
    }

    /**
     * Splits and numbers the message exactly as v does, but logs at error level.
     */
    public static void e(String tag, String Msg) {
        if (!isPrintLog) return;
        int segmentSize = LOG_MAXLENGTH;
        int start = 0;
        String tag1;
        String msg = null;
        int end = segmentSize;
        for (int i = 0; i < 100; i++) {
            tag1 = tag + i;
            if (Msg.length() <= end) {
                msg = Msg.substring(start, Msg.length());
                Log.e(tag1, msg);
                return;
            }
            msg = Msg.substring(start, end);
            Log.e(tag1, msg);
            start = end;
            end = end + segmentSize;
        }
    }

}
