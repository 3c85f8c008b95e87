/*
 * Draws a QR code made by ZXing into a bitmap, saves it as a PNG and has
 * BKLNativeHelper.decodeQRCode resolve a promise with the encoded text. An empty path must be
 * refused with a message instead.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.valnevel.saas.MainApplication;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.Idle;
import standin.appserver.RecordingPromise;

@RunWith(RobolectricTestRunner.class)
public class QRCodeTest {

    @Test
    public void jsGetsTheTextOfTheCodeInAPicture() throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode("https://app.example/invite?code=1001", BarcodeFormat.QR_CODE, 300, 300);
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // Each BitMatrix cell becomes one pixel, set cells black and the rest white, so the 300 by
        // 300 picture matches the matrix exactly.
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        File file = File.createTempFile("code", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        MainApplication.getApp().getReactContext();
        BKLNativeHelper helper = (BKLNativeHelper) MainApplication.getApp().getNativeModule("BKLNativeHelper");
        List<Object> answer = new ArrayList<>();
        helper.decodeQRCode(file.getAbsolutePath(), new RecordingPromise(answer));
        // Decoding answers asynchronously, so the test waits for the first recorded value.
        Idle.until(() -> !answer.isEmpty());
        assertEquals("https://app.example/invite?code=1001", answer.get(0));

        List<Object> refused = new ArrayList<>();
        // An empty path is refused without waiting, and the first recorded value is the message
        // "图片路径不能为空".
        helper.decodeQRCode("", new RecordingPromise(refused));
        assertEquals("图片路径不能为空", refused.get(0));
    }
}
