/*
 * Opens PracticeActivity for section 1301 on AppServer session 1003, waits until the server's
 * exercise has filled the option list, picks the first option and saves. The intent queued for the
 * result screen is then checked for one right answer.
 */
package com.midero.tools.practice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;
import com.midero.tools.gamestyle.GameResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ExerciseQuizTest {

    @Test
    public void theServersExerciseIsAnsweredAndTheResultCountsIt() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), PracticeActivity.class).putExtra("sectionId", 1301);
        ActivityController<PracticeActivity> quiz = Robolectric.buildActivity(PracticeActivity.class, start).setup();
        RecyclerView options = quiz.get().findViewById(R.id.recycle_question);
        // The exercise has three options; the wait ends only once the adapter holds exactly that
        // many.
        Idle.until(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);
        // The list is measured and laid out by hand, since RecyclerView creates its child views
        // only in a layout pass.
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(0).performClick();
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        // The first option is the right one in the served exercise, so one answer counts as right.
        assertEquals(1, result.getIntExtra("right_count", -1));
        quiz.pause().stop().destroy();
    }
}
