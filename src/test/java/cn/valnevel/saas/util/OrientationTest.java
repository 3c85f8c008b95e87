/*
 * Checks the OrientationListener bridge against a running MainActivity. lockToLandscape and
 * lockToPortrait must set the host's requested orientation, and getOrientation must report
 * "PORTRAIT" under the "orientation" key once the portrait lock is applied.
 */
package cn.valnevel.saas.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import cn.valnevel.saas.MainApplication;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.react.bridge.ReadableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.valnevel.saas.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class OrientationTest {

    @Test
    public void jsLocksTheHostScreenAndReadsTheOrientation() {
        // IS_TONG is set before the host screen is built, so MainActivity starts with the flag
        // present.
        SPUtils.getInstance().put("IS_TONG", true);
        Activity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrientationListener orientation = (OrientationListener) MainApplication.getApp().getNativeModule("OrientationListener");

        orientation.lockToLandscape();
        // The landscape lock must use the sensor-following landscape value, while the portrait
        // lock uses plain PORTRAIT.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, host.getRequestedOrientation());
        orientation.lockToPortrait();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, host.getRequestedOrientation());

        List<ReadableMap> answers = new ArrayList<>();
        orientation.getOrientation(args -> answers.add((ReadableMap) args[0]));
        // The callback's first argument is a map, and its "orientation" entry carries the name.
        assertEquals("PORTRAIT", answers.get(0).getString("orientation"));
    }
}
