/*
 * Opens the read-aloud test screen the way JavaScript does, through ReadReactModule with a JSON
 * page description that has two tracks, then checks the averages on its result page. One test
 * records every ClickReadTestFragment page after the audio permission has been granted. The other
 * feeds per-page scores in directly through setPageHadAnswer.
 */
package com.midero.tools.kouyu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ClickReadTestTest {

    /** JS opens the test of a page with two tracks to read. */
    private static ActivityController<ClickReadTestActivity> open(ActivityController<FragmentActivity> js) {
        // The started intent is read from this activity's shadow, so it must be the React
        // context's current activity before the call.
        MainApplication.getApp().getReactContext().setCurrentActivity(js.get());
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).startClickReadTestActivityFromRN(
                ClickReadTestActivity.class.getName(),
                "{\"sectionName\":\"Lesson 1\",\"uniteName\":\"Unit 1\",\"tracks\":[{\"text\":\"Hello\"},{\"text\":\"Good morning\"}]}",
                "1");
        // The test screen is built from the intent that ReadReactModule started.
        return Robolectric.buildActivity(ClickReadTestActivity.class, shadowOf(js.get()).getNextStartedActivity()).setup();
    }

    @Test
    public void eachPageIsReadAloudAndEvaluatedAndTheResultPageFills() {
        // RECORD_AUDIO is granted before the screen opens.
        shadowOf(MainApplication.getApp()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        ActivityController<FragmentActivity> js = Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityController<ClickReadTestActivity> test = open(js);
        // Runs queued main-looper work so the page fragments are attached before they are listed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (android.support.v4.app.Fragment page : test.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof ClickReadTestFragment) {
                // Each page's record Button is found by its class within the fragment's view.
                android.widget.Button record = com.midero.tools.Screens.find(page.getView(), android.widget.Button.class);
                record.performClick();
                // The first click starts evaluation and the label switches to 结束测评; the second
                // click stops it.
                standin.appserver.Idle.until(() -> "结束测评".contentEquals(record.getText()));
                record.performClick();
            }
        }
        // The evaluation cannot hear speech, so every measure averages 0.
        TextView average = test.get().findViewById(R.id.tv_avg_score);
        standin.appserver.Idle.until(() -> "0分".contentEquals(average.getText()));
        test.pause().stop().destroy();
        js.pause().stop().destroy();
    }

    @Test
    public void theResultPageShowsEachAverageUnderItsOwnLabel() {
        ActivityController<FragmentActivity> js = Robolectric.buildActivity(FragmentActivity.class).setup();
        ActivityController<ClickReadTestActivity> test = open(js);
        // What the speech evaluation reports per page: accuracy_fluency_integrity_standard.
        test.get().setPageHadAnswer(0, "80_70_90_85");
        test.get().setPageHadAnswer(1, "60_50_70_65");
        // Runs queued main-looper work so the result page shows the new averages before it is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Each average is the mean of the two pages' values for one field: standard is (85+65)/2 =
        // 75, shown as 75分.
        assertEquals("75分", ((TextView) test.get().findViewById(R.id.tv_avg_score)).getText().toString());
        // Accuracy is (80+60)/2 = 70.
        assertEquals("70%", ((TextView) test.get().findViewById(R.id.tv_avg_pron_accuracy)).getText().toString());
        // Integrity is (90+70)/2 = 80 and appears under the completion label.
        assertEquals("80%", ((TextView) test.get().findViewById(R.id.tv_avg_pron_completion)).getText().toString());
        // Fluency is (70+50)/2 = 60; the labels' order is not the field order of the string.
        assertEquals("60%", ((TextView) test.get().findViewById(R.id.tv_avg_pron_fluency)).getText().toString());
        test.pause().stop().destroy();
        js.pause().stop().destroy();
    }
}
