/*
 * Checks two screens reached from React Native. The image viewer takes a JSON image list and a
 * zero-based start index as arguments. It shows a one-based counter that follows the pager and
 * emits a back event to JS. The recommended screen is opened by ReadReactModule through an
 * activity intent.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.midero.live.ui.ImageViewerFragment;
import com.midero.live.ui.RecommendedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {

    @Test
    public void theViewerStartsAtTheGivenImageCountsPagesAndSendsBackToJs() {
        MainApplication.getApp().getReactContext();
        Bundle args = new Bundle();
        // The images are passed as one JSON array string, and each entry carries its image address
        // in "content".
        args.putString("images", "[{\"content\":\"https://img.example/1.png\"},{\"content\":\"https://img.example/2.png\"},"
                + "{\"content\":\"https://img.example/3.png\"}]");
        // currentIndex is zero-based, so 1 selects the second image and the counter reads 2/3.
        args.putInt("currentIndex", 1);
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> host =
                com.midero.tools.Screens.nativeScreen(ImageViewerFragment.class, args);
        ImageViewerFragment viewer = com.midero.tools.Screens.shown(host.get());

        TextView counter = viewer.getView().findViewById(R.id.position_tv);
        assertEquals("2/3", counter.getText().toString());
        ((ViewPager) viewer.getView().findViewById(R.id.view_pager)).setCurrentItem(2);
        // Moving the pager to index 2 updates the counter to 3/3 straight away, with no looper
        // idle.
        assertEquals("3/3", counter.getText().toString());
        viewer.getView().findViewById(R.id.back_iv).performClick();
        // get(0) takes the back press as the first event emitted in this test.
        Pair<String, Object> sent = MainApplication.getApp().getReactContext().getEmittedEvents().get(0);
        assertEquals("imageViewBack", sent.first);
        host.pause().stop().destroy();
    }

    @Test
    public void theRecommendedScreenOpensFromJs() {
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toLiveTJ();
        // The screen is started from the application, so its intent is read from the application's
        // shadow and then built into the activity.
        android.content.Intent opened = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        ActivityController<RecommendedActivity> screen = Robolectric.buildActivity(RecommendedActivity.class, opened).setup();
        assertEquals(RecommendedActivity.class.getName(), opened.getComponent().getClassName());
        screen.pause().stop().destroy();
    }
}
