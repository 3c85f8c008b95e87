/*
 * Exercises the agent dashboard and the screens it leads to, using AppServer sessions. It covers
 * statistics for uid 1001, the view for uid 1003, who is no agent, the subordinates list with its
 * purchases and detail, and the mobile filter. dashboard() stores a session tid and shows
 * MyServiceFragment in a NavigationActivity through Screens; buttons on it start further
 * activities, each built from the intent read off the starting screen's shadow. page() reaches the
 * list of one ViewPager page and waits for data, and rows() counts the adapter's data rather than
 * its rows. Each test tears its screens down in reverse order of opening.
 */
package com.midero.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.ActivitySelectBinding;

import com.blankj.utilcode.util.SPUtils;
import com.midero.my.ui.LowerUserBuyDetailActivity;
import com.midero.my.ui.LowerUserBuyListActivity;
import com.midero.my.ui.MyServiceActivity;
import com.midero.my.ui.MyServiceFragment;
import com.midero.my.ui.SelectActivity;
import com.midero.my.ui.SubordinateActivity;
import com.midero.my.ui.UserOrderActivity;
import com.midero.mybase.BaseAdapter;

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
public class AgentAreaTest {

    private static ActivityController<NavigationActivity> dashboard(int uid) {
        // The uid picks the account: the tests below expect 1001 to be an agent with statistics
        // and 1003 not.
        SPUtils.getInstance().put("tid", AppServer.start().openSession(uid));
        return Screens.nativeScreen(MyServiceFragment.class, new Bundle());
    }

    private static RecyclerView page(FragmentActivity screen, int index) {
        ViewPager pager = screen.findViewById(R.id.pager);
        pager.setCurrentItem(index);
        // Running the main looper lets the pager build the selected page, so its fragment has a
        // view before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = ((Fragment) pager.getAdapter().instantiateItem(pager, index)).getView().findViewById(R.id.list);
        // An empty list shows one placeholder row: wait for the rows of the answer.
        Idle.until(() -> list.getAdapter() != null && rows(list) > 0);
        // measure(0, 0) passes an unspecified spec; laying out into a 1080 by 3000 frame makes the
        // RecyclerView create child views, which getChildAt and performClick need.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    private static int rows(RecyclerView list) {
        List<?> data = ((BaseAdapter<?, ?>) list.getAdapter()).getData();
        // A null data list counts as zero rows, so the wait in page() goes on until an answer
        // fills it.
        return data == null ? 0 : data.size();
    }

    @Test
    public void theDashboardSumsTheAgentsCommissionAndOpensTheOrdersByStatus() {
        ActivityController<NavigationActivity> host = dashboard(1001);
        MyServiceFragment page = Screens.shown(host.get());
        TextView total = page.getView().findViewById(R.id.all_value);
        TextView name = page.getView().findViewById(R.id.user_name);
        Idle.until(() -> total.length() > 0 && name.length() > 0);
        assertEquals("张三", name.getText().toString());
        assertEquals("123.45", ((TextView) page.getView().findViewById(R.id.balance)).getText().toString());
        assertEquals("43.7", total.getText().toString());
        assertEquals("2单", ((TextView) page.getView().findViewById(R.id.all_count)).getText().toString());

        page.getView().findViewById(R.id.to_sales).performClick();
        ActivityController<UserOrderActivity> orders = Robolectric.buildActivity(UserOrderActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        // The first page of the orders screen lists one order for this agent.
        assertEquals(1, page(orders.get(), 0).getAdapter().getItemCount());
        orders.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void theActivityFormOfTheDashboardReadsTheSameStatistics() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        ActivityController<MyServiceActivity> screen = Robolectric.buildActivity(MyServiceActivity.class).setup();
        TextView total = screen.get().findViewById(R.id.all_value);
        Idle.until(() -> total.length() > 0);
        assertEquals("43.7", total.getText().toString());
        screen.pause().stop().destroy();
    }

    @Test
    public void aUserWhoIsNoAgentSeesTheNotAgentView() {
        ActivityController<NavigationActivity> host = dashboard(1003);
        MyServiceFragment page = Screens.shown(host.get());
        Idle.until(() -> page.getView().findViewById(R.id.no_vip).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.getView().findViewById(R.id.root).getVisibility());
        host.pause().stop().destroy();
    }

    @Test
    public void theSubordinatesAreListedByRelationAndShowTheirPurchases() {
        ActivityController<NavigationActivity> host = dashboard(1001);
        MyServiceFragment page = Screens.shown(host.get());
        page.getView().findViewById(R.id.to_subordinate).performClick();
        ActivityController<SubordinateActivity> users = Robolectric.buildActivity(SubordinateActivity.class,
                shadowOf(host.get()).getNextStartedActivity()).setup();
        RecyclerView direct = page(users.get(), 0);
        // The first page lists direct subordinates, two of them for uid 1001.
        assertEquals(2, direct.getAdapter().getItemCount());

        direct.getChildAt(0).performClick();
        ActivityController<LowerUserBuyListActivity> bought = Robolectric.buildActivity(LowerUserBuyListActivity.class,
                shadowOf(users.get()).getNextStartedActivity()).setup();
        RecyclerView purchases = bought.get().findViewById(R.id.list);
        // Built directly rather than through page(), so this waits on the item count itself and
        // lays the list out by hand before clicking its first row.
        Idle.until(() -> purchases.getAdapter() != null && purchases.getAdapter().getItemCount() == 2);
        purchases.measure(0, 0);
        purchases.layout(0, 0, 1080, 3000);
        purchases.getChildAt(0).performClick();
        ActivityController<LowerUserBuyDetailActivity> detail = Robolectric.buildActivity(LowerUserBuyDetailActivity.class,
                shadowOf(bought.get()).getNextStartedActivity()).setup();
        TextView item = detail.get().findViewById(R.id.order_name);
        Idle.until(() -> item.length() > 0);
        assertEquals("VIP会员卡", item.getText().toString());
        detail.pause().stop().destroy();
        bought.pause().stop().destroy();
        users.pause().stop().destroy();
        host.pause().stop().destroy();
    }

    @Test
    public void theSubordinatesAreFilteredByTheMobileTypedInTheFilter() {
        SPUtils.getInstance().put("tid", AppServer.start().openSession(1001));
        ActivityController<SubordinateActivity> users = Robolectric.buildActivity(SubordinateActivity.class).setup();
        assertEquals(2, page(users.get(), 0).getAdapter().getItemCount());
        users.get().findViewById(R.id.search).performClick();
        // The filter is started for a result; its intent is kept so the result can be delivered
        // back against it.
        android.content.Intent asked = shadowOf(users.get()).getNextStartedActivityForResult().intent;
        ActivityController<SelectActivity> filter = Robolectric.buildActivity(SelectActivity.class, asked).setup();
        // The form's binding is found from one of its views, and the phone field is set through
        // that binding.
        ActivitySelectBinding form = DataBindingUtil.findBinding(filter.get().findViewById(R.id.submit));
        form.phone.setText("2102");
        filter.get().findViewById(R.id.submit).performClick();
        // Hands the filter's result intent back to the subordinates screen as if the filter had
        // returned RESULT_OK.
        shadowOf(users.get()).receiveResult(asked, android.app.Activity.RESULT_OK, shadowOf(filter.get()).getResultIntent());
        RecyclerView direct = page(users.get(), 0);
        // Only one of the two subordinates matches 2102; rows() counts data, so the single
        // placeholder row of an empty list cannot pass this check.
        Idle.until(() -> rows(direct) == 1);
        filter.pause().stop().destroy();
        users.pause().stop().destroy();
    }
}
