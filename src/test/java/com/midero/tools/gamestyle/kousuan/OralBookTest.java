/*
 * Opens the KouSuanActivity book screen for toolType oral, with a session id saved under tid. It
 * checks the default book's version and the first unit's title, then taps the third row and checks
 * that the quiz starts for section 1302.
 */
package com.midero.tools.gamestyle.kousuan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class OralBookTest {

    @Test
    public void theDefaultBooksUnitsAreListedAndASectionOpensItsQuiz() {
        // The session id is saved in the default preferences before the activity is built, so it
        // is already there when setup runs.
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1006));
        Intent start = new Intent(MainApplication.getApp(), KouSuanActivity.class).putExtra("toolType", "oral");
        ActivityController<KouSuanActivity> book = Robolectric.buildActivity(KouSuanActivity.class, start).setup();
        RecyclerView units = book.get().findViewById(R.id.cousuan_recycler_view);
        // getChildCount counts laid-out rows, so the wait ends only when three rows exist, not
        // merely when data has loaded.
        Idle.until(() -> units.getChildCount() == 3);
        assertEquals("北师大版", ((TextView) book.get().findViewById(R.id.tv_book_version)).getText().toString());
        assertEquals("第一单元", ((TextView) units.getChildAt(0).findViewById(R.id.title)).getText().toString());

        units.getChildAt(2).performClick();
        Intent quiz = shadowOf(book.get()).getNextStartedActivity();
        assertEquals(AnswerActivity.class.getName(), quiz.getComponent().getClassName());
        // Row 2 maps to section 1302; the -1 default makes a missing extra fail.
        assertEquals(1302, quiz.getIntExtra("sectionId", -1));
        book.pause().stop().destroy();
    }
}
