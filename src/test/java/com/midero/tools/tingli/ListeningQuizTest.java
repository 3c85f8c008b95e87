package com.midero.tools.tingli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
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
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        assertTrue(org.robolectric.shadows.ShadowToast.showedCustomToast("请答题！", android.R.id.message));
        pick(options, 0);
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        Idle.until(() -> options.getAdapter().getItemCount() == 2);
        pick(options, 0);
        Screens.tap(quiz.get(), R.id.btn_tl_save);
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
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

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        Intent result = shadowOf(quiz.get()).getNextStartedActivity();
        assertEquals(PracticeResultActivity.class.getName(), result.getComponent().getClassName());
        long took = result.getLongExtra("consume_time", -1);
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
}
