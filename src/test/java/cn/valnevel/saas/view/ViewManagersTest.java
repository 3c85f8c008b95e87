/*
 * Builds every view manager that YTReactPackage returns and checks that each one makes a view and
 * that their names are unique. It then sets props on two managers directly: the seek bar's max and
 * progress must reach its inner SeekBar, and a transform frame given in dp must set the view's x,
 * width and visibility.
 */
package cn.valnevel.saas.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.YTReactPackage;
import cn.valnevel.saas.util.Utils;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ViewManagersTest {

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void everyViewManagerMakesItsViewAndAppliesJsProps() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        // The themed context is wrapped around a real built Activity, which gives the views an
        // activity to attach to.
        ThemedReactContext context = new ThemedReactContext(MainApplication.getApp().getReactContext(), screen);
        List<ViewManager> managers = new YTReactPackage().createViewManagers(MainApplication.getApp().getReactContext());
        Set<String> names = new HashSet<>();
        for (ViewManager manager : managers) {
            assertNotNull(manager.getName(), manager.createView(context));
            names.add(manager.getName());
        }
        // A repeated manager name would shrink the set, so equal sizes prove all names are
        // distinct.
        assertEquals(managers.size(), names.size());

        VideoSeekBarViewManager seekBars = new VideoSeekBarViewManager();
        ReactVideoSeekView seek = (ReactVideoSeekView) seekBars.createView(context);
        // setMax and setProgress must pass straight through to the inner SeekBar.
        seekBars.setMax(seek, 200);
        seekBars.setProgress(seek, 50);
        assertEquals(50, seek.getSeekBar().getProgress());
        assertEquals(200, seek.getSeekBar().getMax());

        TransformViewManager transforms = new TransformViewManager();
        ReactTransformView frame = (ReactTransformView) transforms.createView(context);
        WritableMap rect = Arguments.createMap();
        // The frame is given as left, top, right and bottom in dp: x becomes dp2px(10), and the
        // width becomes dp2px(110 − 10 = 100) cast to int.
        rect.putInt("l", 10);
        rect.putInt("t", 20);
        rect.putInt("r", 110);
        rect.putInt("b", 70);
        transforms.setFrame(frame, rect);
        assertEquals(Utils.dp2px(10), frame.getX(), 0.01);
        assertEquals((int) Utils.dp2px(100), frame.getLayoutParams().width);
        // Applying a frame must also leave the view VISIBLE.
        assertEquals(View.VISIBLE, frame.getVisibility());
    }
}
