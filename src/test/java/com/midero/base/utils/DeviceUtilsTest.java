/*
 * Each test stands alone; the study-time test clears both the default and the tool_study_time
 * preferences first, so uids and totals from earlier tests do not leak in.
 */
package com.midero.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.midero.read.RadioFM.utils.DateUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Helpers that need the Android runtime: stored study time, images as Base64, dates. */
@RunWith(RobolectricTestRunner.class)
public class DeviceUtilsTest {

    @Test
    public void studyTimeAddsUpPerUserAndNeedsAUser() {
        // utilcode keeps its preference objects across tests
        SPUtils.getInstance().clear();
        SPUtils.getInstance("tool_study_time").clear();
        TimeAddUtil.saveToolStudyTime(5000L);
        // With no uid stored, the time is not kept.
        assertEquals(0, TimeAddUtil.getToolStudyTime());

        SPUtils.getInstance().put("uid", "u1");
        TimeAddUtil.saveToolStudyTime(5000L);
        TimeAddUtil.saveToolStudyTime(-3L);
        TimeAddUtil.saveToolStudyTime(2500L);
        // The negative amount is ignored: 5000 + 2500 = 7500.
        assertEquals(7500, TimeAddUtil.getToolStudyTime());

        SPUtils.getInstance().put("uid", "u2");
        // A different uid starts from zero.
        assertEquals(0, TimeAddUtil.getToolStudyTime());
    }

    @Test
    public void bitmapsTravelAsBase64() {
        Bitmap bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF336699);
        Bitmap back = Base64Utils.base64ToBitmap(Base64Utils.bitmapToBase64(bitmap));
        // Decoding gives back a bitmap of the same 8×6 size.
        assertEquals(8, back.getWidth());
        assertEquals(6, back.getHeight());
        assertNull(Base64Utils.bitmapToBase64(null));
    }

    @Test
    public void fmDatesUseTheDefaultPattern() {
        // One day after the epoch must format exactly as utilcode's default millis2String pattern.
        assertEquals(TimeUtils.millis2String(86400000L), DateUtil.formatDate(86400000L));
    }
}
