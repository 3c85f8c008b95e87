/*
 * Decodes an EAN-13 barcode or a QR code from an Android bitmap with ZXing. The pixels are copied
 * into a luminance source, binarized, and decoded with one shared, static hint map. The two entry
 * points differ only in the binarizer: a hybrid one that thresholds locally, and a
 * global-histogram one. The second can therefore be tried on an image the first fails to read.
 * Both throw when no code is found and return the decoded text otherwise.
 */
package cn.valnevel.saas.util;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

class QRCodeDecoder {

    /**
     * Restricts decoding to EAN-13 and QR, turns on TRY_HARDER for a slower, more thorough search,
     * and reads text as UTF-8. It is filled once in the static block and only read afterwards.
     */
    private static final Map<DecodeHintType, Object> SUPPORT_HINT_MAP; // 识别时支持的类型

    static {
        SUPPORT_HINT_MAP = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> list = new ArrayList<>();
        list.add(BarcodeFormat.EAN_13);
        list.add(BarcodeFormat.QR_CODE);
        SUPPORT_HINT_MAP.put(DecodeHintType.POSSIBLE_FORMATS, list);
        SUPPORT_HINT_MAP.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        SUPPORT_HINT_MAP.put(DecodeHintType.CHARACTER_SET, "utf-8");
    }

    private QRCodeDecoder() {
    }

    /**
     * 同步解析bitmap二维码。该方法是耗时操作，请在子线程中调用。
     *
     * @param bitmap 要解析的二维码图片
     * @return 返回二维码图片里的内容
     */
    static String syncDecodeQRCode(Bitmap bitmap) throws Exception {
        RGBLuminanceSource source = getRGBLuminanceSource(bitmap);
        // HybridBinarizer picks thresholds per local block, which helps with uneven lighting.
        BinaryBitmap bitmap1 = new BinaryBitmap(new HybridBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        return reader.decode(bitmap1, SUPPORT_HINT_MAP).getText();
    }

    static String syncDecodeQRCodeAgain(Bitmap bitmap) throws Throwable {
        RGBLuminanceSource source = getRGBLuminanceSource(bitmap);
        // GlobalHistogramBinarizer uses one threshold for the whole image.
        BinaryBitmap bitmap1 = new BinaryBitmap(new GlobalHistogramBinarizer(source));
        MultiFormatReader reader = new MultiFormatReader();
        return reader.decode(bitmap1, SUPPORT_HINT_MAP).getText();
    }

    private static RGBLuminanceSource getRGBLuminanceSource(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The stride equals the width, so rows are packed back to back as ARGB ints. This costs 4
        // bytes per pixel, for example about 4 MB for a 1000×1000 bitmap.
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return new RGBLuminanceSource(width, height, pixels);
    }
}
