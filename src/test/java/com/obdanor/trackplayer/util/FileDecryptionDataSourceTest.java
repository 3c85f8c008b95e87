/*
 * Checks that a download scrambled with YTFetchBlobPackage.encrypt and written to a file is read
 * back unscrambled through the ExoPlayer DataSource from FileDecryptionDataSourceFactory. The read
 * starts at a non-zero position and uses a buffer size that does not divide the length.
 */
package com.obdanor.trackplayer.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.net.Uri;

import cn.valnevel.saas.YTFetchBlobPackage;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FileDecryptionDataSourceTest {

    @Test
    public void aScrambledDownloadReadsBackPlainInAnyBlockSize() throws Exception {
        byte[] plain = new byte[1000];
        // Multiplying by 31 gives bytes that differ from their neighbours, so a wrong offset in
        // the read-back shows as a mismatch.
        for (int i = 0; i < plain.length; i++) {
            plain[i] = (byte) (i * 31);
        }
        byte[] stored = plain.clone();
        new YTFetchBlobPackage().encrypt(stored, stored.length, 0);
        File file = File.createTempFile("track", ".mp3");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(stored);
        }

        DataSource source = new FileDecryptionDataSourceFactory(RuntimeEnvironment.getApplication()).createDataSource();
        // Opening at position 100 with length -1, which is unbounded in ExoPlayer, must report the
        // remaining 900 of the 1000 bytes.
        assertEquals(900, source.open(new DataSpec(Uri.fromFile(file), 100, -1)));
        ByteArrayOutputStream read = new ByteArrayOutputStream();
        // 900 bytes in 77-byte reads are 11 full blocks plus 53, so reads end part-way through the
        // data rather than on neat boundaries.
        byte[] block = new byte[77];
        int n;
        while ((n = source.read(block, 0, block.length)) != -1) {
            read.write(block, 0, n);
        }
        source.close();
        byte[] expected = new byte[900];
        System.arraycopy(plain, 100, expected, 0, 900);
        assertArrayEquals(expected, read.toByteArray());
    }
}
