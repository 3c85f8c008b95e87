/*
 * Covers live class search. The screen opened from JS lists hot keywords. A typed keyword first
 * leads to a match-list request; the keyboard's search action then lists the results, saves the
 * keyword in history and lets a result open its class detail. Empty or blank input is refused with
 * a toast and sends no liveSearch request. A course card handled by ProjectAdapter opens the class
 * list for that course, titled with the adapter's section name.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.midero.live.adapter.ProjectAdapter;
import com.midero.live.bean.ProjectBean;
import com.midero.live.ui.NewClassDetailActivity;
import com.midero.live.ui.SynchronizationActivity;
import com.midero.live.ui.SearchActivity;
import com.midero.live.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class LiveClassSearchTest {

    @Test
    public void aKeywordFindsTheServersClassesIsKeptInTheHistoryAndOpensTheDetail() {
        AppServer server = AppServer.start();
        // History is cleared first, so the keyword saved below must be its first entry.
        PreferenceUtils.getInstance().clearHistory();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goToLiveSearch();
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        RecyclerView hot = screen.get().findViewById(R.id.list_hot);
        Idle.until(() -> hot.getAdapter() != null);
        assertEquals(3, hot.getAdapter().getItemCount());

        EditText field = screen.get().findViewById(R.id.et_search);
        shadowOf(screen.get()).setCurrentFocus(field);
        field.setText("数学");
        // Advancing the main looper clock by 500 ms runs anything delayed after typing. The test
        // then waits for the match-list request before searching.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Idle.until(() -> server.requests().contains("/bookservice/getMatchList"));
        // onEditorAction with the search action triggers the search as the keyboard's search key
        // would.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = screen.get().findViewById(R.id.data_list);
        Idle.until(() -> results.getVisibility() == View.VISIBLE);
        assertEquals(1, results.getAdapter().getItemCount());
        assertEquals("数学", PreferenceUtils.getInstance().getSearchHistory().get(0));

        results.measure(0, 0);
        results.layout(0, 0, 1080, 1920);
        // The results are laid out so the first row exists as a view. Clicking it opens class 1's
        // detail.
        results.getChildAt(0).performClick();
        Intent detail = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(NewClassDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("classId", 0));
        screen.pause().stop().destroy();
    }

    @Test
    public void anEmptyOrBlankKeywordIsNotSearched() {
        AppServer server = AppServer.start();
        // Built with no intent, since the empty and blank checks do not need one.
        ActivityController<SearchActivity> screen = Robolectric.buildActivity(SearchActivity.class).setup();
        EditText field = screen.get().findViewById(R.id.et_search);
        // The request count taken here marks where this test's own requests begin.
        int before = server.requests().size();
        // An empty field and a field of only spaces each get their own toast.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要搜索的课程或关键字", ShadowToast.getTextOfLatestToast());
        field.setText("  ");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入要有效的内容", ShadowToast.getTextOfLatestToast());
        // Idling 600 ms lets any delayed work run before the check that no liveSearch request came
        // after the mark.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(server.requests().subList(before, server.requests().size()).stream().noneMatch(p -> p.endsWith("liveSearch")));
        screen.pause().stop().destroy();
    }

    @Test
    public void aCourseCardListsTheCoursesClasses() {
        AppServer.start();
        ActivityController<android.support.v4.app.FragmentActivity> host =
                Robolectric.buildActivity(android.support.v4.app.FragmentActivity.class).setup();
        ProjectBean.CourseDTOSBean course = new ProjectBean.CourseDTOSBean();
        course.setId(5);
        // onClick is given a bare View tagged with a course of id 5, which is enough to open that
        // course's classes.
        View card = new View(host.get());
        card.setTag(course);
        // The adapter is built with null data and a section title, and the title becomes the class
        // list screen's title.
        new ProjectAdapter(null, "同步课").onClick(card);
        ActivityController<SynchronizationActivity> list = Robolectric.buildActivity(SynchronizationActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        RecyclerView classes = list.get().findViewById(R.id.list);
        // Course 5 lists two classes.
        Idle.until(() -> classes.getAdapter().getItemCount() == 2);
        assertEquals("同步课", list.get().getActivityTitle());
        list.pause().stop().destroy();
        host.pause().stop().destroy();
    }
}
