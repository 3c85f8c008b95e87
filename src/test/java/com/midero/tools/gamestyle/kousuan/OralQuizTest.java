/*
 * Runs the sum quiz for section 1301 on the main looper's fake clock. After the count-down it
 * answers two sums on the keypad, then checks the right and total counts that the result screen
 * receives. Sound effects are registered before the activity is built.
 */
package com.midero.tools.gamestyle.kousuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;
import com.midero.tools.gamestyle.GameResultActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class OralQuizTest {

    @Test
    public void theServersSumsAreAnsweredOnTheKeypadAndTheResultCountsTheRightOnes() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), AnswerActivity.class).putExtra("sectionId", 1301);
        ActivityController<AnswerActivity> quiz = Robolectric.buildActivity(AnswerActivity.class, start).setup();
        TextView before = quiz.get().findViewById(R.id.tv_question_start);
        // The 3-2-1 count-down before the questions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Idle.until(() -> "12+7=".contentEquals(before.getText()));

        // Keying 1 then 9 gives 19, the right answer to 12+7.
        Screens.tap(quiz.get(), R.id.btn_1);
        Screens.tap(quiz.get(), R.id.btn_9);
        // Keys pressed while the next sum is coming judge nothing again.
        Screens.tap(quiz.get(), R.id.btn_del);
        Screens.tap(quiz.get(), R.id.btn_1);
        Screens.tap(quiz.get(), R.id.btn_9);
        // Two seconds of looper time bring up the next sum.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("23+15=", before.getText().toString());
        // 37 is wrong, because 23+15 is 38, so the result reports 1 right out of 2.
        Screens.tap(quiz.get(), R.id.btn_3);
        Screens.tap(quiz.get(), R.id.btn_7);
        // Answering the last sum starts the result screen at once, with no further idling.
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("right_count", -1));
        assertEquals(2, result.getIntExtra("total_count", -1));
        quiz.pause().stop().destroy();
    }
}
