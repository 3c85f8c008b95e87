/*
 * Drives the listening quizzes, TingLiActivity and WordTingLiActivity, against AppServer session
 * 1003. Answers are given with pick and the save button. Timeouts are reached by moving the main
 * looper's clock forward. The result intent each quiz queues is then read for its counts, its
 * answer list and the time the quiz took.
 */
package com.midero.tools.tingli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;
import com.midero.tools.gamestyle.GameResultActivity;
import com.midero.tools.gamestyle.PracticeResultActivity;
import com.midero.tools.word.WordTingLiActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class ListeningQuizTest {

    /**
     * Lays out the option list so its child views exist, then clicks the one at the given index.
     */
    private static void pick(RecyclerView options, int index) {
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.getChildAt(index).performClick();
    }

    @Test
    public void theServersQuestionsAreAnsweredAndTheResultCountsTheRightOnes() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), TingLiActivity.class).putExtra("sectionId", 1801);
        ActivityController<TingLiActivity> quiz = Robolectric.buildActivity(TingLiActivity.class, start).setup();
        RecyclerView options = quiz.get().findViewById(R.id.recycle_question);
        Idle.until(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);
        // Saving before any option is chosen only shows a toast and does not move on; the question
        // count checked next proves it.
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        assertTrue(org.robolectric.shadows.ShadowToast.showedCustomToast("请答题！", android.R.id.message));
        pick(options, 0);
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        // The second question has two options, so the count dropping from 3 to 2 shows the quiz
        // moved on.
        Idle.until(() -> options.getAdapter().getItemCount() == 2);
        pick(options, 0);
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        // The first option was right for one question and wrong for the other, giving 1 of 2.
        assertEquals(1, result.getIntExtra("right_count", -1));
        assertEquals(2, result.getIntExtra("total_count", -1));
        quiz.pause().stop().destroy();
    }

    @Test
    public void whenTheTimeRunsOutThePracticeResultGetsTheTimeTheQuizTook() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativePratice(68, 1801, "第1课", "第一单元");
        ActivityController<TingLiActivity> quiz = Robolectric.buildActivity(TingLiActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView options = quiz.get().findViewById(R.id.recycle_question);
        Idle.until(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 3);

        // Running the looper's delayed tasks for 20 simulated seconds lets the quiz's own time
        // limit end it without an answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(PracticeResultActivity.class.getName(), result.getComponent().getClassName());
        long took = result.getLongExtra("consume_time", -1);
        // consume_time must be measured from the quiz's start: non-negative and under a minute,
        // which holds since the test takes well under that.
        assertTrue("took " + took, took >= 0 && took < 60_000);
        quiz.pause().stop().destroy();
    }

    @Test
    public void theWordListeningQuizAlsoGivesItsStartTimeWhenTheTimeRunsOut() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativePratice(74, 180102, "第1课", "第一单元");
        ActivityController<WordTingLiActivity> quiz = Robolectric.buildActivity(WordTingLiActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView options = quiz.get().findViewById(R.id.recycle_question);
        Idle.until(() -> options.getAdapter() != null && options.getAdapter().getItemCount() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        long took = shadowOf(quiz.get()).getNextStartedActivity().getLongExtra("consume_time", -1);
        assertTrue("took " + took, took >= 0 && took < 60_000);
        quiz.pause().stop().destroy();
    }

    @Test
    public void aNewIntentStartsTheWordQuizOverWithItsOwnQuestionsAndTimer() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        // Two questions whose answer is their own position among the options "树#村": 树 answers "0"
        // and 村 answers "1".
        java.util.ArrayList<Question> two = new java.util.ArrayList<>();
        for (String word : new String[]{"树", "村"}) {
            Question question = new Question();
            question.setTopicListenId(two.size() + 1);
            question.setTitle("听音选字");
            question.setQuestion(word);
            question.setOptions("树#村");
            question.setAnswer(String.valueOf(two.size()));
            two.add(question);
        }
        Intent start = new Intent(MainApplication.getApp(), WordTingLiActivity.class).putExtra("sectionId", 180102);
        ActivityController<WordTingLiActivity> quiz = Robolectric.buildActivity(WordTingLiActivity.class,
                new Intent(start).putParcelableArrayListExtra("questionList", two)).setup();
        RecyclerView options = quiz.get().findViewById(R.id.recycle_question);
        android.widget.TextView index = quiz.get().findViewById(R.id.tv_index_flag);
        pick(options, 0);
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        // Answering the first passed-in question moves the counter to the second of two.
        assertEquals("2/2", index.getText().toString());

        // The section's own question, 学校, comes from the server.
        quiz.newIntent(start);
        Idle.until(() -> "1/1".contentEquals(index.getText()));
        // Seven simulated seconds are enough to run out the time for the one remaining question.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(1, result.getIntExtra("total_count", -1));
        assertEquals(1, result.<com.midero.tools.gamestyle.entity.AnswerResult>getParcelableArrayListExtra("answerResults").size());
        // Only one result is started, so no second result is queued from the earlier run of
        // questions.
        assertNull(shadowOf(quiz.get()).getNextStartedActivity());
        quiz.pause().stop().destroy();
    }
}
