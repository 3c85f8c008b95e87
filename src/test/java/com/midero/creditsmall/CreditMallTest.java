/*
 * Opens the credit mall two ways: from JS through ReadReactModule.goScholarShip, and as a native
 * screen hosted in a NavigationActivity. It then checks what session 1001 gets from AppServer: two
 * hot goods, two mall-type tabs, and goods rows on every tab page. A click on a hot good is handed
 * back to JS as an emitted event.
 */
package com.midero.creditsmall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Pair;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class CreditMallTest {

    @Test
    public void theMallShowsTheHotGoodsAndOneTabPerMallType() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1001));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).goScholarShip();

        // goScholarShip starts the mall from the application context, so the intent is read from
        // the application's shadow.
        Intent opened = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        ActivityController<CreditMallActivity> screen = Robolectric.buildActivity(CreditMallActivity.class, opened).setup();
        TabLayout tabs = screen.get().findViewById(R.id.tabs);
        // The first tab marks the page data as loaded; the hot list is filled by then.
        Idle.until(() -> tabs.getTabCount() > 0);

        RecyclerView hot = screen.get().findViewById(R.id.recycle_suggest);
        assertEquals(2, hot.getAdapter().getItemCount());
        assertEquals(2, tabs.getTabCount());
        assertEquals("优惠券", tabs.getTabAt(0).getText());
        assertTrue(server.requests().contains("/pointmallservices/newQueryPointMallPage"));
        hot.measure(0, 0);
        hot.layout(0, 0, 1080, 1920);
        hot.getChildAt(1).performClick();
        // The first emitted event must be the detail request for the second hot good, and its
        // payload names that good.
        Pair<String, Object> sent = MainApplication.getApp().getReactContext().getEmittedEvents().get(0);
        assertEquals("goMallDetailNotification", sent.first);
        assertTrue(String.valueOf(sent.second).contains("练字本"));

        // Each tab page lays out its goods rows.
        android.support.v4.view.ViewPager pages = screen.get().findViewById(R.id.viewpager);
        for (int page = 0; page < tabs.getTabCount(); page++) {
            // Selecting each page and idling the looper lets the pager create that page; the exact
            // 1080×1920 measure and layout then give its RecyclerView rows.
            pages.setCurrentItem(page);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            pages.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            pages.layout(0, 0, 1080, 1920);
        }
        // Every page the pager holds must be a RecyclerView with at least one row.
        for (int page = 0; page < pages.getChildCount(); page++) {
            assertTrue(((RecyclerView) pages.getChildAt(page)).getChildCount() > 0);
        }
        screen.pause().stop().destroy();
    }

    @Test
    public void theMallIsAlsoANativeScreenThatJsNames() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        // The fragment form of the mall must reach the same two tabs.
        ActivityController<com.reactnativenavigation.controllers.NavigationActivity> screen =
                com.midero.tools.Screens.nativeScreen(CreditMallFragment.class, new android.os.Bundle());
        TabLayout tabs = screen.get().findViewById(R.id.tabs);
        Idle.until(() -> tabs.getTabCount() == 2);
        screen.pause().stop().destroy();
    }
}
