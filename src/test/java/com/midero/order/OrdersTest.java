/*
 * Covers the order screens for uid 1001: the tabbed order list opened from JS, an order's detail
 * and parcel tracking, a refund and its listing under the refund tab, the detail of an unknown
 * order, and the gift pack orders. openOrders() stores a session and asks ReadReactModule to start
 * OrderActivity, whose intent is taken from the application's shadow. tab() selects a ViewPager
 * page and lays out its list so rows can be clicked. Screens started from rows are likewise built
 * from the intents the clicks leave behind.
 */
package com.midero.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.order.ui.OrderActivity;
import com.midero.order.ui.OrderDetailActivity;
import com.midero.order.ui.PackageOrderActivity;
import com.midero.order.ui.RefundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    private static ActivityController<OrderActivity> openOrders() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toOrderActivity();
        // The module starts OrderActivity on the application, so the intent is read from the
        // application's shadow.
        return Robolectric.buildActivity(OrderActivity.class, shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
    }

    private static RecyclerView tab(ActivityController<OrderActivity> screen, int index) {
        ViewPager pager = screen.get().findViewById(R.id.pager);
        pager.setCurrentItem(index);
        // Idling the main looper lets the pager build the selected page before its fragment's view
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView().findViewById(R.id.list);
        Idle.until(() -> list.getAdapter() != null);
        // Without a layout the RecyclerView has no child views; 1080 by 3000 leaves room for the
        // rows clicked later.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    /**
     * Reads a money label by dropping its first two characters, so text like ¥ 79.0 becomes 79.0;
     * the label must carry such a two-character prefix.
     */
    private static double yuan(Activity screen, int id) {
        return Double.parseDouble(((TextView) screen.findViewById(id)).getText().toString().substring(2));
    }

    @Test
    public void theOrdersAreListedByTabAndOpenTheirDetailAndParcelTracking() {
        ActivityController<OrderActivity> screen = openOrders();
        RecyclerView all = tab(screen, 0);
        assertEquals(1, all.getAdapter().getItemCount());
        assertTrue(com.midero.tools.Screens.shows(all.getChildAt(0), "三年级数学思维直播班"));
        all.getChildAt(0).findViewById(R.id.wuliu).performClick();
        // Tracking is started on the application, and its url carries the express number of the
        // order.
        Intent tracking = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertTrue(tracking.getStringExtra("url").contains("expressNo=SF1234567890"));

        all.getChildAt(0).performClick();
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        Idle.until(() -> ((TextView) detail.get().findViewById(R.id.state)).length() > 0);
        assertEquals("已发货", ((TextView) detail.get().findViewById(R.id.state)).getText().toString());
        assertEquals("支付宝", ((TextView) detail.get().findViewById(R.id.accountType)).getText().toString());
        assertEquals("¥ 79.0", ((TextView) detail.get().findViewById(R.id.payPrice)).getText().toString());
        detail.pause().stop().destroy();

        screen.pause().stop().destroy();
    }

    @Test
    public void aRefundReturnsThePriceLessTheGivenLecturesAndShippedMaterialsAndIsListed() {
        ActivityController<OrderActivity> screen = openOrders();
        tab(screen, 0).getChildAt(0).findViewById(R.id.refund).performClick();
        // The refund screen is started for a result; the same intent is passed to receiveResult
        // below.
        Intent asked = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        ActivityController<RefundActivity> refund = Robolectric.buildActivity(RefundActivity.class, asked).setup();
        TextView amount = refund.get().findViewById(R.id.refund_price);
        Idle.until(() -> amount.length() > 0);
        assertEquals(15.0, yuan(refund.get(), R.id.materials_price), 0.001);
        assertTrue(com.midero.tools.Screens.shows(refund.get().getWindow().getDecorView(), "三年级数学思维直播班"));
        // The refund is the 79.0 paid less the lectures' price and the 15.0 of shipped materials,
        // never below zero: with a class price of 20.0 it would be 44.0, with 70.0 it would be 0.
        assertEquals(Math.max(0, 79.0 - yuan(refund.get(), R.id.class_price) - 15.0), yuan(refund.get(), R.id.refund_price), 0.001);

        refund.get().findViewById(R.id.refund).performClick();
        // The refund button opens a confirmation dialog; its submit sends the request, after which
        // the refund screen finishes.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        Idle.until(() -> refund.get().isFinishing());
        // Delivers RESULT_OK to the orders screen, as the returning refund screen would, before
        // the refund tab is read.
        shadowOf(screen.get()).receiveResult(asked, Activity.RESULT_OK, null);
        RecyclerView refunding = tab(screen, 3);
        // Waits on both the adapter count and the laid-out children, since the row is read through
        // getChildAt.
        Idle.until(() -> refunding.getAdapter().getItemCount() == 1 && refunding.getChildCount() == 1);
        assertEquals("申请退款中，等待系统审核", ((TextView) refunding.getChildAt(0).findViewById(R.id.tip)).getText().toString());
        refund.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void theDetailOfAnOrderTheServerDoesNotKnowKeepsItsBack() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1001));
        // 424242 is an order id the server has no record of.
        OrderDetailActivity.toThisActivity(MainApplication.getApp(), 424242);
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        // Waits until the detail request reached the server, so the screen has had its answer
        // before the back button is checked.
        Idle.until(() -> server.requests().contains("/userorderservice/liveOrderDesc"));
        assertTrue(detail.get().findViewById(R.id.back).isShown());
        detail.get().findViewById(R.id.back).performClick();
        assertTrue(detail.get().isFinishing());
        detail.pause().stop().destroy();
    }

    @Test
    public void theGiftPackOrdersAreListedByShipping() {
        ActivityController<OrderActivity> orders = openOrders();
        orders.get().findViewById(R.id.to_other_order).performClick();
        ActivityController<PackageOrderActivity> screen = Robolectric.buildActivity(PackageOrderActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        ViewPager pager = screen.get().findViewById(R.id.pager);
        // Page 0 is current from the start, so only the looper needs to run before its fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = ((Fragment) pager.getAdapter().instantiateItem(pager, 0)).getView().findViewById(R.id.list);
        Idle.until(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 2);
        all.measure(0, 0);
        all.layout(0, 0, 1080, 3000);
        assertTrue(com.midero.tools.Screens.shows(all, "暑期大礼包"));
        // Page 2 is expected to hold one of the gift pack orders.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView shipped = ((Fragment) pager.getAdapter().instantiateItem(pager, 2)).getView().findViewById(R.id.list);
        Idle.until(() -> shipped.getAdapter() != null && shipped.getAdapter().getItemCount() == 1);
        screen.pause().stop().destroy();
        orders.pause().stop().destroy();
    }
}
