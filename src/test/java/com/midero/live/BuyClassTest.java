/*
 * Drives the paid-class purchase flow under Robolectric against the AppServer test backend. Each
 * test signs a user in and walks from the class detail to the confirm-order screen through
 * confirm(). From there it pays by balance and coupon, prepares a charge with either payment
 * option, or opens the older pay screen. Server effects are checked in two ways: through
 * AppServer.requests(), and by reopening the confirm screen, where a finished or unpaid order
 * shows up as changed coupons or amount due. The user and class ids chosen decide the prices,
 * balance and coupons the asserts expect.
 */
package com.midero.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.brentvatne.exoplayer.SharePreferenceUtils;
import com.midero.live.ui.NewClassDetailActivity;
import com.midero.live.ui.NewLivePayActivity;
import com.midero.live.ui.PayLiveClassActivity;
import com.midero.live.ui.PayResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class BuyClassTest {

    /** The confirm-order screen, opened from the class detail's buy button by a signed-in user. */
    private static ActivityController<NewLivePayActivity> confirm(int uid, int classId) {
        // The session token from openSession is stored under "tid" and the user id in the player
        // preferences before any screen opens. ClassDetailTest shows that without these the buy
        // button only prompts for login.
        SPUtils.getInstance().put("tid", AppServer.start().openSession(uid));
        SharePreferenceUtils.getInstance(MainApplication.getApp()).putId(String.valueOf(uid));
        Intent intent = new Intent(MainApplication.getApp(), NewClassDetailActivity.class).putExtra("classId", classId);
        ActivityController<NewClassDetailActivity> detail = Robolectric.buildActivity(NewClassDetailActivity.class, intent).setup();
        // Waiting for the buy button to turn visible lets the detail's data load finish before the
        // click.
        Idle.until(() -> detail.get().findViewById(R.id.pay).getVisibility() == View.VISIBLE);
        detail.get().findViewById(R.id.pay).performClick();
        // The click only records an intent in the detail's shadow and Robolectric does not launch
        // it. The confirm screen is therefore built here from that intent, and
        // getNextStartedActivity consumes it.
        ActivityController<NewLivePayActivity> screen = Robolectric.buildActivity(NewLivePayActivity.class,
                shadowOf(detail.get()).getNextStartedActivity()).setup();
        // The detail is torn down once its intent has been taken, so only the confirm screen is
        // left for the caller to drive and destroy.
        detail.pause().stop().destroy();
        TextView due = screen.get().findViewById(R.id.need_pay);
        // Returns only when the amount due has text and the empty-address placeholder is gone, so
        // both the price and the default address have loaded.
        Idle.until(() -> due.length() > 0 && screen.get().findViewById(R.id.address_null).getVisibility() == View.GONE);
        return screen;
    }

    @Test
    public void theBalanceAndACouponPayForTheClassAndTheOrderIsMade() {
        AppServer server = AppServer.start();
        // User 1004 on class 2 has a coupon and enough balance. The asserts expect the coupon
        // applied, a balance of 179.0 and 0.0 left to pay.
        ActivityController<NewLivePayActivity> screen = confirm(1004, 2);
        assertEquals("新人立减券", ((TextView) screen.get().findViewById(R.id.coupons_count)).getText().toString());
        assertTrue(com.midero.tools.Screens.shows(screen.get().getWindow().getDecorView(), "四年级英语阅读班"));
        assertEquals("¥ 179.0", ((TextView) screen.get().findViewById(R.id.balance)).getText().toString());
        assertEquals("¥ 0.0", ((TextView) screen.get().findViewById(R.id.need_pay)).getText().toString());
        // substring(6) drops the first six characters of the address line, so only the district
        // part is compared.
        assertEquals("海淀区", ((TextView) screen.get().findViewById(R.id.province)).getText().toString().substring(6));

        // With nothing due, paying opens a confirmation dialog, and its submit button starts the
        // order.
        screen.get().findViewById(R.id.pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        // Waits for the success dialog and the server's record of the buy request together, so the
        // result code is read after the order is done.
        Idle.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && server.requests().contains("/userorderservice/buy/1b267619c4"));
        Dialog success = ShadowDialog.getLatestDialog();
        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).getResultCode());
        success.dismiss();
        // Idling the main looper runs the work posted by dismiss, which finishes the screen before
        // isFinishing is checked.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();

        // A second visit by the same user finds no coupon available, which shows the first order
        // used it up.
        ActivityController<NewLivePayActivity> again = confirm(1004, 2);
        assertEquals("暂无可用", ((TextView) again.get().findViewById(R.id.coupons_count)).getText().toString());
        again.pause().stop().destroy();
    }

    @Test
    public void aWeChatPaymentIsPreparedButNothingPaysIt() {
        AppServer server = AppServer.start();
        // User 1005 on class 1 gets no discount, so the full 99.0 is due.
        ActivityController<NewLivePayActivity> screen = confirm(1005, 1);
        assertEquals("¥ 99.0", ((TextView) screen.get().findViewById(R.id.need_pay)).getText().toString());
        // The agreement box starts checked. The first click unchecks it, so paying is refused with
        // a toast, and the next click checks it again.
        screen.get().findViewById(R.id.iv).performClick();
        screen.get().findViewById(R.id.pay).performClick();
        assertEquals("请先同意培训服务协议", ShadowToast.getTextOfLatestToast());
        screen.get().findViewById(R.id.iv).performClick();

        screen.get().findViewById(R.id.pay).performClick();
        // The payment chooser is a PopupWindow, which is read from the application's shadow rather
        // than the activity's.
        PopupWindow payDialog = shadowOf(MainApplication.getApp()).getLatestPopupWindow();
        payDialog.getContentView().findViewById(R.id.v_wx).performClick();
        payDialog.getContentView().findViewById(R.id.pay).performClick();
        // The test waits for the chooser to close and then checks only that the charge endpoint
        // was called, since no payment follows.
        Idle.until(() -> !payDialog.isShowing());
        assertTrue(server.requests().contains("/userorderservice/getchargeurlandbuy/43a03299a3"));
        screen.pause().stop().destroy();

        // Because nothing paid the charge, a new visit still asks for the full 99.0.
        ActivityController<NewLivePayActivity> unpaid = confirm(1005, 1);
        assertEquals("¥ 99.0", ((TextView) unpaid.get().findViewById(R.id.need_pay)).getText().toString());
        unpaid.pause().stop().destroy();
    }

    @Test
    public void anAlipayPaymentThatNothingPaysShowsTheCancelledResult() {
        ActivityController<NewLivePayActivity> screen = confirm(1005, 1);
        screen.get().findViewById(R.id.pay).performClick();
        PopupWindow payDialog = shadowOf(MainApplication.getApp()).getLatestPopupWindow();
        payDialog.getContentView().findViewById(R.id.v_al).performClick();
        payDialog.getContentView().findViewById(R.id.pay).performClick();
        // peek is used while waiting so the intent stays queued for getNextStartedActivity in the
        // build step that follows.
        Idle.until(() -> shadowOf(MainApplication.getApp()).peekNextStartedActivity() != null
                && PayResultActivity.class.getName().equals(shadowOf(MainApplication.getApp()).peekNextStartedActivity().getComponent().getClassName()));
        ActivityController<PayResultActivity> result = Robolectric.buildActivity(PayResultActivity.class,
                shadowOf(MainApplication.getApp()).getNextStartedActivity()).setup();
        // With nothing completing the payment, the result screen reads as cancelled.
        assertEquals("支付取消", ((TextView) result.get().findViewById(R.id.result)).getText().toString());
        result.pause().stop().destroy();
        screen.pause().stop().destroy();
    }

    @Test
    public void theOlderPayScreenAsksForItsChargeAndItsEntryOpensTheNewOne() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().put("tid", server.openSession(1005));
        Intent old = new Intent(MainApplication.getApp(), PayLiveClassActivity.class).putExtra("classId", 1);
        ActivityController<PayLiveClassActivity> screen = Robolectric.buildActivity(PayLiveClassActivity.class, old).setup();
        // Building the older screen is enough for it to request the charge for class 1, with no
        // click.
        Idle.until(() -> server.requests().contains("/userorderservice/getchargeurlandbuy/43a03299a3"));
        // The static launcher is called with class 2. The intent it starts for a result shows that
        // it opens the newer confirm screen and passes the id through.
        PayLiveClassActivity.toThisActivity(screen.get(), 2);
        Intent opened = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(NewLivePayActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("classId", 0));
        screen.pause().stop().destroy();
    }
}
