/*
 * Checks the teaching-resource screen TeacherPlanActivity, shown through Screens in a
 * NavigationActivity with the resource types passed as a JSON string under allData. The first test
 * follows a type's subjects and plans, narrows them by a search and hands the chosen plan to JS.
 * The second opens the material library and packs its items for download, and the third only opens
 * the detail and download screens. What reaches JS is read back as the last event the React
 * context emitted.
 */
package com.midero.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Pair;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.my.ui.TeacherPlanActivity;

import java.util.List;

import com.midero.tools.Screens;
import com.reactnativenavigation.controllers.NavigationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class TeacherPlanTest {
    /**
     * Five resource types with ids 11 to 15; only the first carries a banner picture.
     */
    private static final String TYPES = "[{\"id\":\"11\",\"typeName\":\"教案\",\"bannerPic\":\"https://app.example/img/b1.png\"},"
            + "{\"id\":\"12\",\"typeName\":\"课件\"},{\"id\":\"13\",\"typeName\":\"试卷\"},"
            + "{\"id\":\"14\",\"typeName\":\"微课\"},{\"id\":\"15\",\"typeName\":\"素材\"}]";

    /**
     * Returns the most recent emitted event; with none emitted, get(-1) throws, so it is called
     * only after a click that sends one.
     */
    private static Pair<String, Object> lastSent() {
        List<Pair<String, Object>> sent = MainApplication.getApp().getReactContext().getEmittedEvents();
        return sent.get(sent.size() - 1);
    }

    @Test
    public void thePlansOfATypeAreShownBySubjectSearchedAndHandedToJs() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        MainApplication.getApp().getReactContext();
        Bundle args = new Bundle();
        args.putString("allData", TYPES);
        // Opens the first type; the material-library test leaves selectindex out.
        args.putInt("selectindex", 0);
        ActivityController<NavigationActivity> host = Screens.nativeScreen(TeacherPlanActivity.class, args);
        TeacherPlanActivity page = Screens.shown(host.get());
        TabLayout subjects = page.getView().findViewById(R.id.tab_layout);
        RecyclerView plans = page.getView().findViewById(R.id.recyclerView);
        // For the first type the server answers with two subject tabs and two plans.
        Idle.until(() -> subjects.getTabCount() == 2 && plans.getAdapter() != null);
        assertEquals("语文", subjects.getTabAt(0).getText());
        assertEquals(2, plans.getAdapter().getItemCount());

        EditText search = page.getView().findViewById(R.id.et_search);
        search.setText("四年级");
        // Sending IME_ACTION_SEARCH runs the search as the keyboard's search key would; the result
        // keeps one subject and one plan.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Idle.until(() -> subjects.getTabCount() == 1 && plans.getAdapter().getItemCount() == 1);
        // Laid out so the first row exists as a child view for the click below.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 1920);
        plans.getChildAt(0).findViewById(R.id.tv_look).performClick();
        // The tapped plan goes to JS as a bookDetail_antigen event whose payload names it.
        assertEquals("bookDetail_antigen", lastSent().first);
        assertTrue(String.valueOf(lastSent().second).contains("四年级上册语文教案"));
        host.pause().stop().destroy();
    }

    @Test
    public void theMaterialLibraryListsItsItemsWithoutSubjectsAndPacksThemForDownload() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        MainApplication.getApp().getReactContext();
        Bundle args = new Bundle();
        args.putString("allData", TYPES);
        ActivityController<NavigationActivity> host = Screens.nativeScreen(TeacherPlanActivity.class, args);
        TeacherPlanActivity page = Screens.shown(host.get());
        RecyclerView items = page.getView().findViewById(R.id.recyclerView);
        Idle.until(() -> items.getAdapter() != null);
        // ll_third switches the screen to the material library: two items, the download bar shown
        // and the subject tabs hidden.
        page.getView().findViewById(R.id.ll_third).performClick();
        Idle.until(() -> items.getAdapter().getItemCount() == 2
                && page.getView().findViewById(R.id.rl_down).getVisibility() == android.view.View.VISIBLE);
        assertEquals(android.view.View.GONE, page.getView().findViewById(R.id.tab_layout).getVisibility());
        page.getView().findViewById(R.id.tv_down_load).performClick();
        // downBao is the event the download button sends to JS.
        assertEquals("downBao", lastSent().first);
        host.pause().stop().destroy();
    }

    @Test
    public void theResourceDetailAndDownloadScreensOpenWithTheirBars() {
        // A bean holding only a book name, passed under the ZYY_HI extra, is enough for the detail
        // screen to open.
        com.midero.bean.TeacherBookBean.VoListBean item = new com.midero.bean.TeacherBookBean.VoListBean();
        item.setBookName("三年级上册语文教案");
        android.content.Intent intent = new android.content.Intent(MainApplication.getApp(),
                com.midero.my.ui.TeacherZInfoActivity.class).putExtra("ZYY_HI", item);
        ActivityController<com.midero.my.ui.TeacherZInfoActivity> detail =
                Robolectric.buildActivity(com.midero.my.ui.TeacherZInfoActivity.class, intent).setup();
        assertTrue(detail.get().findViewById(R.id.rl_nav) != null);
        detail.pause().stop().destroy();
        ActivityController<com.midero.my.ui.TeacherDownLoadActivity> downloads =
                Robolectric.buildActivity(com.midero.my.ui.TeacherDownLoadActivity.class).setup();
        assertTrue(downloads.get().findViewById(R.id.rl_nav) != null);
        downloads.pause().stop().destroy();
    }
}
