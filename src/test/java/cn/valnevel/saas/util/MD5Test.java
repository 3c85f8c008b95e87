/*
 * Checks the MD5 helper: digests of strings and files as lowercase hex, null results for a null
 * string and for a missing file, and how toHexString clamps its range.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

public class MD5Test {

    @Test
    public void digestsStringsAndFilesAsLowercaseHex() throws Exception {
        // This is the known MD5 digest of the three bytes of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5.getMD5("abc"));
        File file = File.createTempFile("md5", ".bin");
        file.deleteOnExit();
        // The 20000 bytes are i*7 truncated to a byte. The file digest is compared with
        // MessageDigest run over the same array.
        byte[] content = new byte[20000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content);
        }
        assertEquals(MD5.toHexString(java.security.MessageDigest.getInstance("MD5").digest(content)), MD5.getMD5(file));
    }

    @Test
    public void failuresAndRangesFollowTheRules() {
        assertNull(MD5.getMD5((String) null));
        assertNull(MD5.getMD5(new File("/no/such/file")));
        byte[] bytes = {(byte) 0x3A, (byte) 0xF0, 0x01};
        // The third argument acts as an end bound clamped to the array. (1, 9) covers indices 1
        // and 2 and gives "f001"; (2, 1) ends before it starts and gives "".
        assertEquals("f001", MD5.toHexString(bytes, 1, 9));
        assertEquals("", MD5.toHexString(bytes, 2, 1));
    }
}
