/*
 * Tests the timetable that JS opens and the lecture detail screen. The timetable marks three days
 * and lists one lecture for today, and tapping it opens ProjectDetailActivity with outlineId 102.
 * Turning to the next month and back shows the month names and brings back the selected day's one
 * class. Ended lecture 101 shows its file count, its report state and a study result with stars.
 * Coming lecture 103 has no report yet. The openTimetable helper signs in user 1001 and builds the
 * screen from the intent that toKCB started on the application.
 */
package com.midero.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.live.bean.ClassDirectoryBean;
import com.midero.study.ui.ProjectDetailActivity;
import com.midero.study.ui.StudyResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class TimetableTest {

    /** The timetable as JS opens it for a signed-in user. */
    private static ActivityController<CurriculumActivity> openTimetable() {
        // The session is stored before toKCB, so the timetable's first requests are made as user
        // 1001.
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toKCB();
        return Robolectric.buildActivity(CurriculumActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
    }

    @Test
    public void theTimetableMarksTheDaysWithLecturesAndListsTodays() {
        ActivityController<CurriculumActivity> screen = openTimetable();
        RecyclerView today = screen.get().findViewById(R.id.list);
        Idle.until(() -> today.getAdapter() != null);
        // Reads the activity's map field directly and expects three entries, against the single
        // lecture listed for today.
        assertEquals(3, screen.get().map.size());
        assertEquals(1, today.getAdapter().getItemCount());

        // Measure and layout create the row views, so the first row can be clicked.
        today.measure(0, 0);
        today.layout(0, 0, 1080, 1920);
        today.getChildAt(0).performClick();
        Intent lecture = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals(ProjectDetailActivity.class.getName(), lecture.getComponent().getClassName());
        // The default 0 would only come back if outlineId were missing. The value must be 102,
        // today's lecture.
        assertEquals(102, lecture.getIntExtra("outlineId", 0));
        screen.pause().stop().destroy();
    }

    @Test
    public void turningTheMonthShowsThatMonthAndItsSelectedDaysClasses() {
        ActivityController<CurriculumActivity> screen = openTimetable();
        RecyclerView classes = screen.get().findViewById(R.id.list);
        Idle.until(() -> classes.getAdapter() != null);
        // The status bar spacer stays on top of the window, the title bar right under it.
        ViewGroup column = (ViewGroup) screen.get().findViewById(R.id.v_nav).getParent();
        assertEquals(0, column.indexOfChild(screen.get().findViewById(R.id.v_nav)));
        assertTrue(column.getChildAt(1) instanceof com.hjq.bar.TitleBar);
        TextView month = screen.get().findViewById(R.id.tv_month);
        // Calendar.MONTH counts from 0, so 1 is added to get the month number as it is shown.
        int thisMonth = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;

        screen.get().findViewById(R.id.next).performClick();
        // Adding "月" turns the number into the label. The modulo wraps December to January: 12 %
        // 12 + 1 = 1, while May gives 5 % 12 + 1 = 6.
        assertEquals(thisMonth % 12 + 1 + "月", month.getText().toString());
        screen.get().findViewById(R.id.last).performClick();
        // Going back from the next month shows this month's label again.
        assertEquals(thisMonth + "月", month.getText().toString());
        // Back on this month, the list again holds the selected day's one class.
        Idle.until(() -> classes.getAdapter().getItemCount() == 1);
        screen.pause().stop().destroy();
    }

    @Test
    public void anEndedLectureShowsItsMaterialsAndOpensItsStudyReport() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        // Only the id is set on the bean. The screen fetches the rest for lecture 101 from the
        // server.
        ClassDirectoryBean ended = new ClassDirectoryBean();
        ended.setId(101);
        ProjectDetailActivity.toThisActivity(MainApplication.getApp(), ended, 101);
        ActivityController<ProjectDetailActivity> screen = Robolectric.buildActivity(ProjectDetailActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        TextView files = screen.get().findViewById(R.id.file_count);
        TextView report = screen.get().findViewById(R.id.result_count);
        // Both counts fill from the server, so the test waits until both have text before reading
        // anything.
        Idle.until(() -> files.length() > 0 && report.length() > 0);
        assertEquals("第1讲 数的认识", ((TextView) screen.get().findViewById(R.id.title)).getText().toString());
        // The state line shows the ended lecture's no-replay text, and the title is the lecture's
        // own.
        assertEquals("回放未生成", ((TextView) screen.get().findViewById(R.id.state)).getText().toString());
        assertEquals("共2个文件", files.getText().toString());
        assertEquals("已生成", report.getText().toString());

        // Tapping the report row starts StudyResultActivity, built below from the application's
        // next started intent.
        screen.get().findViewById(R.id.ll_bg).performClick();
        ActivityController<StudyResultActivity> result = Robolectric.buildActivity(StudyResultActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        // The result screen shows an 80% accuracy and the class title, which comes from the
        // lecture's class.
        assertEquals("正确率：80%", ((TextView) result.get().findViewById(R.id.text)).getText().toString());
        assertEquals("三年级数学思维直播班", ((TextView) result.get().findViewById(R.id.tv_class_title)).getText().toString());
        ViewGroup stars = result.get().findViewById(R.id.ll_star);
        // Only the boundary is checked: star child 2 is enabled and child 3 is not.
        assertTrue(stars.getChildAt(2).isEnabled());
        assertFalse(stars.getChildAt(3).isEnabled());
        result.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void aComingLectureHasNoReportYet() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        // Lecture 103 is set up the same way as 101. Only the id differs.
        ClassDirectoryBean coming = new ClassDirectoryBean();
        coming.setId(103);
        ProjectDetailActivity.toThisActivity(MainApplication.getApp(), coming, 103);
        ActivityController<ProjectDetailActivity> screen = Robolectric.buildActivity(ProjectDetailActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        TextView report = screen.get().findViewById(R.id.result_count);
        Idle.until(() -> report.length() > 0 && ((TextView) screen.get().findViewById(R.id.state)).length() > 0);
        // A lecture that has not yet taken place shows the report as not generated and the live
        // stream as waiting to start.
        assertEquals("未生成", report.getText().toString());
        assertEquals("直播待开始", ((TextView) screen.get().findViewById(R.id.state)).getText().toString());
        screen.pause().stop().destroy();
    }
}
