/*
 * Checks ImageColorManager.getImageColorsWithPath. A PNG of one flat colour, written to a temp
 * file, is analysed once. A second call for the same path still answers after the file is deleted,
 * with the same secondary red channel, which shows the result is cached by path.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;

import cn.valnevel.saas.MainApplication;

import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ImageColorTest {

    /**
     * Reads one channel from the "secondary" map of an answer. The value is read as a Number,
     * because the map's numeric type is not fixed here, and then converted to int.
     */
    private static int channel(Object answer, String name) {
        java.util.Map<?, ?> secondary = (java.util.Map<?, ?>) ((ReadableMap) answer).toHashMap().get("secondary");
        return ((Number) secondary.get(name)).intValue();
    }

    @Test
    public void anImagesMutedColourIsFoundOnceAndThenCached() throws Exception {
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        // A single uniform colour, rgb(120, 100, 90), means any colour the analysis reports comes
        // from those values.
        picture.eraseColor(Color.rgb(120, 100, 90));
        File file = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainApplication.getApp().getReactContext();
        ImageColorManager colors = (ImageColorManager) MainApplication.getApp().getNativeModule("ImageColorManager");
        List<Object> answers = new ArrayList<>();
        colors.getImageColorsWithPath(file.getAbsolutePath(), args -> answers.add(args[0]));
        // The first analysis answers asynchronously, so the test waits for it.
        Idle.until(() -> !answers.isEmpty());
        int red = channel(answers.get(0), "r");

        // With the file gone, the second answer can only come from what the first call kept. The
        // size check right after the call expects it to arrive without waiting.
        file.delete();
        colors.getImageColorsWithPath(file.getAbsolutePath(), args -> answers.add(args[0]));
        assertEquals(2, answers.size());
        assertEquals(red, channel(answers.get(1), "r"));
    }
}
