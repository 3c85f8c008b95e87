/*
 * Covers the word dictation flow, where each character of a word gets its own writing square. The
 * first test goes from JavaScript's practice call through the preview and the writing screen to
 * the result; nothing is written, so no word counts as right. The second test passes a list
 * directly and checks that a one-character word after a two-character one hides the second square
 * and its pinyin. It also checks that a list sent through newIntent ends on its own timer. words
 * builds such lists from "character:pinyin" strings.
 */
package com.midero.tools.gamestyle.tingxie;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.read.RadioFM.entity.Question;
import com.midero.tools.Screens;
import com.midero.tools.SoundEffects;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class DictationTest {

    @Test
    public void theWordsArePreviewedWrittenAndWhatTheEngineCannotReadCountsWrong() throws InterruptedException {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1003));
        SoundEffects.available();
        // The React context is fetched before ReadReactModule is looked up.
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goNativePratice(72, 180102, "第1课", "第一单元");
        ActivityController<TingXiePreviewActivity> preview = Robolectric.buildActivity(TingXiePreviewActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView words = preview.get().findViewById(R.id.recycle_preview);
        // Waits for the preview to list its one word.
        Idle.until(() -> words.getAdapter() != null && words.getAdapter().getItemCount() == 1);
        // btn_preview starts the writing screen, TingXieCiYuActivity.
        Screens.tap(preview.get(), R.id.btn_preview);
        ActivityController<TingXieCiYuActivity> writing = Robolectric.buildActivity(TingXieCiYuActivity.class,
                shadowOf(preview.get()).getNextStartedActivity()).setup();
        TextView next = writing.get().findViewById(R.id.sb_next);
        // 学校 is written in two squares, one character each.
        assertEquals(View.VISIBLE, writing.get().findViewById(R.id.fl_image_1).getVisibility());
        // trim drops surrounding whitespace from the label before it is compared.
        assertEquals("下一字", next.getText().toString().trim());
        // The first tap moves to the second character, and the button becomes 提交.
        Screens.tap(writing.get(), R.id.sb_next);
        assertEquals("提交", next.getText().toString().trim());
        // The second tap submits the word, and the button becomes 查看结果.
        Screens.tap(writing.get(), R.id.sb_next);
        assertEquals("查看结果", next.getText().toString().trim());
        // The third tap opens the result screen; nothing was written, so right_count is 0.
        Screens.tap(writing.get(), R.id.sb_next);
        Intent result = shadowOf(writing.get()).getNextStartedActivity();
        assertEquals(GameResultTingXieActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(0, result.getIntExtra("right_count", -1));
        writing.pause().stop().destroy();
        preview.pause().stop().destroy();
    }

    /** Dictation questions as the result screen's retry hands them on, each "character:pinyin". */
    static ArrayList<Question> words(String... words) {
        ArrayList<Question> questions = new ArrayList<>();
        for (String word : words) {
            Question question = new Question();
            // Ids run 1, 2 and so on in argument order, because size() is read before each add.
            question.setTopicWriteId(questions.size() + 1);
            // Question and answer both take the text before the colon, and pinyin takes the text
            // after it, so "学校:xué,xiào" gives 学校 and xué,xiào. A string without a colon throws
            // ArrayIndexOutOfBoundsException at index 1.
            question.setQuestion(word.split(":")[0]);
            question.setAnswer(word.split(":")[0]);
            question.setPinyin(word.split(":")[1]);
            questions.add(question);
        }
        return questions;
    }

    @Test
    public void aShorterWordHidesTheLongerWordsSquaresAndANewListStartsOverOnItsOwnTimer() throws InterruptedException {
        SoundEffects.available();
        Intent start = new Intent(MainApplication.getApp(), TingXieCiYuActivity.class).putExtra("sectionId", 180102);
        ActivityController<TingXieCiYuActivity> writing = Robolectric.buildActivity(TingXieCiYuActivity.class,
                new Intent(start).putParcelableArrayListExtra("questionList", words("学校:xué,xiào", "树:shù"))).setup();
        // The three taps finish 学校 as in the first test and leave 树 on screen.
        Screens.tap(writing.get(), R.id.sb_next);
        Screens.tap(writing.get(), R.id.sb_next);
        Screens.tap(writing.get(), R.id.sb_next);
        // 树 has only one character, so the second square is hidden and its pinyin slot is emptied
        // instead of keeping xiào.
        assertEquals(View.GONE, writing.get().findViewById(R.id.fl_image_1).getVisibility());
        assertEquals("", ((TextView) writing.get().findViewById(R.id.tv_pinyin_1)).getText().toString());

        // A new list sent through newIntent restarts the count at 1/1.
        writing.newIntent(new Intent(start).putParcelableArrayListExtra("questionList", words("学校:xué,xiào")));
        assertEquals("1/1", ((TextView) writing.get().findViewById(R.id.tv_index_flag)).getText().toString());
        // After seven seconds of looper time, the new list's timer ends the dictation with its one
        // word wrong, and only one result screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(1, shadowOf(writing.get()).getNextStartedActivity().getIntExtra("wrong_count", -1));
        assertNull(shadowOf(writing.get()).getNextStartedActivity());
        writing.pause().stop().destroy();
    }
}
