/*
 * Runs the speaking tool end to end. A session from AppServer is stored under the tid preference,
 * and the React native module opens the section map. The first section's cover opens
 * KouYuActivity, and readAll records each sentence. No activity starts on its own, so each step
 * builds the next activity from the intent the previous one queued, and the steps must run in this
 * order. The result screen's fail button then starts a retry holding the wrong sentences, which
 * are read once more.
 */
package com.midero.tools.kouyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;
import com.midero.tools.gamestyle.GameResultActivity;
import com.midero.tools.gamestyle.GameStepFirstActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class SpeakingTest {

    /** Reads each sentence aloud: the record button starts the recording and ends it for evaluation. */
    private static Intent readAll(ActivityController<KouYuActivity> speaking, int sentences) {
        // The record button is the Button that Screens.find returns from the whole decor view, and
        // the same instance is reused for every sentence.
        android.view.View screen = speaking.get().getWindow().getDecorView();
        Button record = Screens.find(screen, Button.class);
        for (int i = 1; i <= sentences; i++) {
            String shown = i + "/" + sentences;
            // Waits for the counter text, for example "1/2" and then "2/2", and for the button to
            // be enabled, so a click is never sent before that sentence has loaded.
            Idle.until(() -> record.isEnabled() && Screens.shows(screen, shown));
            record.performClick();
            // The first click starts recording; waiting for the label to change confirms recording
            // began before the second click ends it.
            Idle.until(() -> "结束录音".contentEquals(record.getText()));
            record.performClick();
        }
        // The result screen is started after the last sentence's evaluation, so this waits with
        // peek, which leaves the intent queued, before getNextStartedActivity removes and returns
        // it.
        Idle.until(() -> shadowOf(speaking.get()).peekNextStartedActivity() != null);
        return shadowOf(speaking.get()).getNextStartedActivity();
    }

    @Test
    public void eachSentenceOfASpeakSectionIsRecordedAndScoredThenItsWrongOnesAreRetried() {
        AppServer server = AppServer.start();
        String tid = server.openSession(1011);
        SPUtils.getInstance().put("tid", tid);
        SoundEffects.available();
        // Granted on the shadow application before any screen opens, so the record button's path
        // finds the audio permission already held.
        shadowOf(MainApplication.getApp()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The React context is touched before the native module is looked up; every test in this
        // document that reaches the module does it in this order.
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativeTool(tid, 1011, "speak");
        ActivityController<GameStepFirstActivity> map = Robolectric.buildActivity(GameStepFirstActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView sections = map.get().findViewById(R.id.recycle_view_game_first);
        Idle.until(() -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        // RecyclerView children are only created by a layout pass, so the list is measured and
        // laid out by hand; without this getChildAt(0) returns null.
        sections.measure(0, 0);
        sections.layout(0, 0, 1080, 6000);
        sections.getChildAt(0).findViewById(R.id.iv_game_style_book_face).performClick();
        ActivityController<KouYuActivity> speaking = Robolectric.buildActivity(KouYuActivity.class,
                shadowOf(map.get()).getNextStartedActivity()).setup();

        // The evaluation cannot hear the stand-in's silence: both sentences score 0 and count as wrong.
        Intent result = readAll(speaking, 2);
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        // Two sentences were read and neither scored, so the total is 2 and the right count 0.
        assertEquals(2, result.getIntExtra("total_count", -1));
        assertEquals(0, result.getIntExtra("right_count", -1));

        ActivityController<GameResultActivity> screen = Robolectric.buildActivity(GameResultActivity.class, result).setup();
        // Waits both for the retry request to reach the server and for the fail button to get its
        // listener, since clicking earlier would start nothing.
        Idle.until(() -> server.requests().contains("/jw/getSpeakTopic") && screen.get().findViewById(R.id.btn_fail).hasOnClickListeners());
        screen.get().findViewById(R.id.btn_fail).performClick();
        Intent retry = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(KouYuActivity.class.getName(), retry.getComponent().getClassName());
        // Both sentences were wrong, so both are in the retry list.
        assertEquals(2, retry.getParcelableArrayListExtra("questionList").size());
        ActivityController<KouYuActivity> again = Robolectric.buildActivity(KouYuActivity.class, retry).setup();
        assertEquals(GameResultActivity.class.getName(), readAll(again, 2).getComponent().getClassName());
        // Controllers are torn down in the reverse order of their creation.
        again.pause().stop().destroy();
        screen.pause().stop().destroy();
        map.pause().stop().destroy();
    }
}
