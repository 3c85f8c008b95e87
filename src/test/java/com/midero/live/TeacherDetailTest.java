/*
 * Opens the teacher profile through its static launcher and checks the name, the tag chips, the
 * introduction page and the class page, where the first class opens the class detail with its id.
 * The launcher starts from the application, so the intent is taken from the application's shadow
 * and built into the activity here.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.midero.live.ui.NewClassDetailActivity;
import com.midero.live.ui.TeacherDetailActivity;
import com.midero.live.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class TeacherDetailTest {

    @Test
    public void theProfileShowsTheTeachersBioTagsAndClasses() {
        AppServer.start();
        TeacherDetailActivity.toThisActivity(MainApplication.getApp(), 11);
        ActivityController<TeacherDetailActivity> screen = Robolectric.buildActivity(TeacherDetailActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        TextView name = screen.get().findViewById(R.id.teacher_name);
        // The name fills in once the profile has loaded, and the tag count is checked only after
        // that.
        Idle.until(() -> name.getText().length() > 0);
        assertEquals("王老师", name.getText().toString());
        assertEquals(2, ((TagFlowLayout) screen.get().findViewById(R.id.ll_tag)).getChildCount());

        ViewPager pager = screen.get().findViewById(R.id.pager);
        // Idling lets the pager attach its first page before that fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment introduce = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertEquals(2, ((RecyclerView) introduce.getView().findViewById(R.id.list)).getAdapter().getItemCount());
        // The class page is selected and idled so its fragment exists, then its list is waited on
        // until both classes load.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView classes = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.list);
        Idle.until(() -> classes.getAdapter().getItemCount() == 2);
        // Laying out the list creates its row views so the first one can be clicked.
        classes.measure(0, 0);
        classes.layout(0, 0, 1080, 1920);
        classes.getChildAt(0).performClick();
        Intent detail = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(NewClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("classId", 0));
        screen.pause().stop().destroy();
    }
}
