/*
 * Converts bitmaps to and from Base64 text, encoding them as JPEG at quality 30. Also provides a
 * helper that recycles a bitmap and requests garbage collection.
 */
package com.midero.base.utils;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class Base64Utils {

    /**
     * 释放资源
     *
     * @param bitmap
     */
    public static void gcBitmap(Bitmap bitmap) {
        if (null != bitmap) {
            // The isRecycled check makes a second call on the same bitmap a no-op.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
                System.gc();
            }
        }
    }


    @SuppressLint("NewApi")
    public static String bitmapToBase64(Bitmap bitmap) {
        if (null != bitmap) {
            String result = null;
            ByteArrayOutputStream baos = null;
            try {
                {
                    baos = new ByteArrayOutputStream();
                    // Quality 30 out of 100 trades image detail for a shorter Base64 string.
                    // Closing a ByteArrayOutputStream has no effect, so toByteArray after close
                    // still returns the bytes.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
                    baos.flush();
                    baos.close();
                    byte[] bitmapBytes = baos.toByteArray();
                    result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (baos != null) {
                        baos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }


            // Null if compression threw an IOException; a null bitmap also yields null below.
            return result;
        }
        return null;


    }

    public static Bitmap base64ToBitmap(String imgStr) {
        // Base64.decode throws IllegalArgumentException on malformed input. decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] d1 = Base64.decode(imgStr, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(d1, 0, d1.length);
    }
}
