/*
 * Covers the character writing tool. One path goes from the preview of section 1301 to
 * LianZiActivity, traces strokes on the handwriting pad, plays the video and steps on to the
 * result. The other opens the same section through the React module. The stroke counts and pinyin
 * come from AppServer session 1003, so each label is read only after Idle.until has seen the
 * fetched value.
 */
package com.midero.tools.lianzi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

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
public class CharacterWritingTest {

    @Test
    public void eachCharacterOfTheSectionShowsItsStrokesFromTheServerUpToTheResult() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), LianZiPreviewActivity.class)
                .putExtra("sectionId", 1301).putExtra("toolType", "practice").putExtra("sectionName", "两位数加法");
        ActivityController<LianZiPreviewActivity> preview = Robolectric.buildActivity(LianZiPreviewActivity.class, start).setup();
        RecyclerView characters = preview.get().findViewById(R.id.recycle_preview);
        Idle.until(() -> characters.getAdapter() != null && characters.getAdapter().getItemCount() > 0);
        Screens.tap(preview.get(), R.id.btn_preview);
        ActivityController<LianZiActivity> writing = Robolectric.buildActivity(LianZiActivity.class,
                shadowOf(preview.get()).getNextStartedActivity()).setup();
        TextView strokes = writing.get().findViewById(R.id.tv_bi_hua);
        // The first character of the section has 2 strokes; after Next the second one shows 3.
        Idle.until(() -> "笔画：2".contentEquals(strokes.getText()));
        assertEquals("shí", ((TextView) writing.get().findViewById(R.id.tv_pinyin)).getText().toString());

        // Taps in a corner trace no stroke; tracing both strokes of the character counts it as practised.
        Screens.tap(writing.get(), R.id.shape_btn_justTry);
        // The try button shows a dialog fragment tagged "lianzi"; idling the main looper commits
        // that transaction, so the fragment and its dialog exist for the lookup below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View pad = ((android.support.v4.app.DialogFragment) writing.get().getSupportFragmentManager()
                .findFragmentByTag("lianzi")).getDialog().findViewById(R.id.handwrite);
        // The pad is given an exact 760 by 760 size and laid out at the origin, so the touch
        // coordinates below fall inside it; unlaid, it has zero size.
        pad.measure(android.view.View.MeasureSpec.makeMeasureSpec(760, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(760, android.view.View.MeasureSpec.EXACTLY));
        pad.layout(0, 0, 760, 760);
        // Each array is the down point followed by the move and up point. There are two taps at
        // (10,10) in a corner, then a horizontal line along y=371 from x=74 to x=668, then a
        // vertical one along x=371 from y=74 to y=668.
        for (int[] stroke : new int[][]{{10, 10, 10, 10}, {10, 10, 10, 10}, {74, 371, 668, 371}, {371, 74, 371, 668}}) {
            // Only the last gesture starts at x=371, so this checks that after the taps and the
            // first real stroke the practised mark is still hidden.
            if (stroke[0] == 371) {
                assertEquals(android.view.View.GONE, writing.get().findViewById(R.id.iv_had_practice).getVisibility());
            }
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state; times
            // 0, 10 and 20 make one short gesture per array.
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, stroke[0], stroke[1], 0));
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, stroke[2], stroke[3], 0));
            pad.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, stroke[2], stroke[3], 0));
        }
        assertEquals(android.view.View.VISIBLE, writing.get().findViewById(R.id.iv_had_practice).getVisibility());
        Screens.tap(writing.get(), R.id.shape_btn_play_video);
        Intent video = shadowOf(writing.get()).getNextStartedActivity();
        assertEquals("https://app.example/video/shi.mp4", video.getStringExtra("url"));
        // The video screen is only built and torn down, to check that it accepts the intent.
        Robolectric.buildActivity(VideoPlayActivity.class, video).setup().pause().stop().destroy();
        Screens.tap(writing.get(), R.id.shapBtnNext);
        Idle.until(() -> "笔画：3".contentEquals(strokes.getText()));
        // Next on the last character starts the result screen instead of loading another
        // character.
        Screens.tap(writing.get(), R.id.shapBtnNext);
        Intent result = shadowOf(writing.get()).getNextStartedActivity();
        assertEquals(GameResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("total_count", -1));
        // Only the first of the two characters was traced, so the right count is 1 of 2.
        assertEquals(1, result.getIntExtra("right_count", -1));
        assertTrue(result.getLongExtra("consume_time", -1) < 60_000);
        writing.pause().stop().destroy();
        preview.pause().stop().destroy();
    }

    @Test
    public void writingPracticeFromJsListFetchesTheSectionsCharacters() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        MainApplication.getApp().getReactContext();
        ((cn.valnevel.saas.midero9.read.ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule"))
                .goNativePratice(69, 1301, "两位数加法", "第一单元");
        ActivityController<LianZiActivity> writing = Robolectric.buildActivity(LianZiActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        TextView strokes = writing.get().findViewById(R.id.tv_bi_hua);
        Idle.until(() -> "笔画：2".contentEquals(strokes.getText()));
        writing.pause().stop().destroy();
    }
}
