/*
 * Covers the single-character dictation screen. The first test loads one question for section
 * 180102 after opening an AppServer session. It writes a long stroke that is not read as a
 * character and follows the save button through marking, the result screen and its retry. The
 * second test passes its questions in the questionList extra, sends a new list through newIntent
 * and checks that only the new list's timer ends the dictation.
 */
package com.midero.tools.gamestyle.tingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.tools.SoundEffects;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class CharacterDictationTest {

    @Test
    public void aCharacterTheEngineCannotReadIsMarkedWrongAndTheLastOneOpensTheResult() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1007));
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), TingXieActivity.class).putExtra("sectionId", 180102);
        ActivityController<TingXieActivity> writing = Robolectric.buildActivity(TingXieActivity.class, start).setup();
        TextView index = writing.get().findViewById(R.id.tv_index_flag);
        // The index reads 1/1 once the single question has loaded.
        Idle.until(() -> "1/1".contentEquals(index.getText()));

        // A long stroke with more points than the pad keeps.
        View pad = writing.get().findViewById(R.id.draw_view);
        pad.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The 600 moves sweep x through 10 to 209 three times (i % 200) while y climbs from 10 to
        // 159 (i / 4). All of them belong to one stroke, running from the down event to the up
        // event at (10, 160).
        for (int i = 0; i < 600; i++) {
            pad.onTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 10 + i % 200, 10 + i / 4, 0));
        }
        pad.onTouchEvent(MotionEvent.obtain(0, 600, MotionEvent.ACTION_UP, 10, 160, 0));

        TextView save = writing.get().findViewById(R.id.btn_save);
        // The first press judges the drawing: the wrong mark appears and the button becomes 下一题.
        save.performClick();
        assertEquals(View.VISIBLE, writing.get().findViewById(R.id.iv_result_wrong).getVisibility());
        assertEquals("下一题", save.getText().toString());
        // On the last question the second press opens the result screen, with zero right answers.
        save.performClick();
        Intent result = shadowOf(writing.get()).getNextStartedActivity();
        assertEquals(GameResultTingXieActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("right_count", -1));

        // Its retry opens the character dictation again.
        ActivityController<GameResultTingXieActivity> marks = Robolectric.buildActivity(GameResultTingXieActivity.class, result).setup();
        TextView retry = marks.get().findViewById(R.id.btn_fail);
        // The retry button's listener is attached only after the result screen has loaded, so the
        // test waits for it before clicking.
        Idle.until(retry::hasOnClickListeners);
        retry.performClick();
        assertEquals(TingXieActivity.class.getName(), shadowOf(marks.get()).getNextStartedActivity().getComponent().getClassName());
        marks.pause().stop().destroy();
        writing.pause().stop().destroy();
    }

    @Test
    public void aNewListStartsTheDictationOverOnItsOwnTimer() {
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), TingXieActivity.class).putExtra("sectionId", 180101);
        // No AppServer session is opened here; the two questions come in the questionList extra,
        // built by DictationTest.words.
        ActivityController<TingXieActivity> writing = Robolectric.buildActivity(TingXieActivity.class,
                new Intent(start).putParcelableArrayListExtra("questionList", DictationTest.words("树:shù", "校:xiào"))).setup();
        TextView index = writing.get().findViewById(R.id.tv_index_flag);
        TextView save = writing.get().findViewById(R.id.btn_save);
        // The first press marks the first question and the second moves on, so the index reads
        // 2/2.
        save.performClick();
        save.performClick();
        assertEquals("2/2", index.getText().toString());

        // newIntent on the live activity replaces the list, and the index restarts at 1/1.
        writing.newIntent(new Intent(start).putParcelableArrayListExtra("questionList", DictationTest.words("树:shù")));
        assertEquals("1/1", index.getText().toString());
        // Seven seconds of looper time let the new list's timer run out, so its one unanswered
        // question counts as wrong. The second null read shows that no further result screen was
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, shadowOf(writing.get()).getNextStartedActivity().getIntExtra("wrong_count", -1));
        assertNull(shadowOf(writing.get()).getNextStartedActivity());
        writing.pause().stop().destroy();
    }
}
