/*
 * Computes MD5 digests of strings or file contents and renders them as lowercase hex, 32
 * characters for the 16-byte digest. Both getMD5 overloads hand the digest to toHexString and
 * return null after printing the stack trace on any exception, including a null input.
 */
package cn.valnevel.saas.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class MD5 {


    /**
     * Indexed by a 4-bit nibble value, 0–15, to get its hex character.
     */
    private static final char[] hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};


    public static String toHexString(byte[] b) {
        if (b == null) {
            return null;
        }


        return toHexString(b, 0, b.length);
    }


    /**
     * end is exclusive and clamped to the array length, but start is not checked, so a negative
     * start throws. Each byte yields two characters: 0xA3 has a high nibble of 10 ('a') and a low
     * nibble of 3, giving "a3"; the masks keep negative bytes from sign-extending into the index.
     */
    public static String toHexString(byte[] b, int start, int end) {
        if (b == null) {
            return null;
        }


        final StringBuilder string = new StringBuilder();
        for (int i = start; i < end && i < b.length; i++) {
            char outChar = hexDigits[(b[i] & 0xF0) >> 4];
            char inChar = hexDigits[b[i] & 0x0F];
            string.append(outChar).append(inChar);
        }


        return string.toString();
    }


    public static String getMD5(final String val) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so the hex depends on that encoding
            // for non-ASCII text.
            final byte[] m5 = md5.digest(val.getBytes());
            String result = toHexString(m5);
            return result;
        } catch (final Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static String getMD5(final File file) {
        final MessageDigest digest;
        FileInputStream in = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // The file is streamed in 8 KB chunks, and only the baseLength bytes actually read
            // from each chunk are fed to the digest.
            byte[] buffer = new byte[8192];
            int baseLength;
            while ((baseLength = in.read(buffer)) != -1) {
                digest.update(buffer, 0, baseLength);
            }
            return toHexString(digest.digest());
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        } finally {
            // Close failures are swallowed so they cannot replace the digest result or the null
            // already chosen.
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                }
            }
        }
    }


}
