/*
 * Checks the native scrambling: bytes scrambled by YTFetchBlobPackage.encrypt come back exact
 * through both YTTrackPlayer.decrypt and YTVideoPackage.decrypt. Only the stated count of bytes is
 * changed, and a count past the array's end neither fails nor changes it.
 */
package com.talsanix.jniencrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.valnevel.saas.YTFetchBlobPackage;
import cn.valnevel.saas.YTTrackPlayer;
import cn.valnevel.saas.YTVideoPackage;

// Under Robolectric like the other tests that scramble media: a native library loads into one class
// loader only.
@RunWith(RobolectricTestRunner.class)
public class JNIEncryptTest {

    @Test
    public void downloadsStoredScrambledReadBackThroughThePlayers() {
        byte[] original = new byte[64];
        for (int i = 0; i < original.length; i++) {
            original[i] = (byte) i;
        }
        byte[] bytes = original.clone();
        // Scrambles only the first 48 of the 64 bytes in place.
        new YTFetchBlobPackage().encrypt(bytes, 48, 0);
        // The first 48 bytes must have changed while the last 16 stay as they were.
        assertFalse(Arrays.equals(Arrays.copyOf(original, 48), Arrays.copyOf(bytes, 48)));
        assertArrayEquals(Arrays.copyOfRange(original, 48, 64), Arrays.copyOfRange(bytes, 48, 64));
        new YTTrackPlayer().decrypt(bytes, 48, 0);
        assertArrayEquals(original, bytes);
        // Scrambled again so the video player's decrypt can be checked on the same data.
        new YTFetchBlobPackage().encrypt(bytes, 48, 0);
        new YTVideoPackage().decrypt(bytes, 48, 0);
        assertArrayEquals(original, bytes);
    }

    @Test
    public void aLengthPastTheBufferStopsAtItsEnd() {
        byte[] bytes = {1, 2, 3};
        // A count of 10 on a 3-byte array must not fail; after encrypt and decrypt the array holds
        // its original bytes and length.
        JNIEncrypt.getInstance().encrypt(bytes, 10, 5);
        JNIEncrypt.getInstance().decrypt(bytes, 10, 5);
        assertArrayEquals(new byte[]{1, 2, 3}, bytes);
        assertEquals(3, bytes.length);
    }
}
