/*
 * Three screens meet a stored tid that AppServer does not know, and each reacts in its own way.
 * The bank card list emits LoginDidExpiredNotification to JS with AppServer.LOGIN_EXPIRED as its
 * payload. The order screen switches to the guest uid "25" and drops the tid. Two credit mall
 * screens together ask JS to log in just once. Outcomes are read from the React context's emitted
 * events and from SPUtils.
 */
package com.midero.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;
import com.midero.bankcard.BankCardManageActivity;
import com.midero.creditsmall.CreditMallActivity;
import com.midero.order.ui.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class SessionExpiryTest {

    @Test
    public void aRefusedSessionTellsJsTheLoginExpired() {
        AppServer server = AppServer.start();
        // The React context is set up before the screen starts so its emitted events can be read
        // afterwards.
        MainApplication.getApp().getReactContext();
        SPUtils.getInstance().put("tid", "no-such-session");

        ActivityController<BankCardManageActivity> screen = Robolectric.buildActivity(BankCardManageActivity.class).setup();
        Idle.until(() -> expired() != null);
        screen.pause().stop().destroy();

        assertEquals(AppServer.LOGIN_EXPIRED, expired().second);
        assertTrue(server.requests().contains("/jwBank/listBank"));
    }

    /**
     * Returns the first emitted LoginDidExpiredNotification, or null while none has been sent.
     */
    private static Pair<String, Object> expired() {
        for (Pair<String, Object> event : MainApplication.getApp().getReactContext().getEmittedEvents()) {
            if ("LoginDidExpiredNotification".equals(event.first)) {
                return event;
            }
        }
        return null;
    }

    @Test
    public void aRefusedSessionInABindingScreenFallsBackToTheGuest() {
        AppServer.start();
        SPUtils.getInstance().put("tid", "no-such-session");
        SPUtils.getInstance().put("uid", "7");

        ActivityController<OrderActivity> screen = Robolectric.buildActivity(OrderActivity.class).setup();
        Idle.until(() -> "25".equals(SPUtils.getInstance().getString("uid")));
        screen.pause().stop().destroy();

        // With a null default, a missing key reads back as null, so this shows tid was removed.
        assertEquals(null, SPUtils.getInstance().getString("tid", null));
    }

    @Test
    public void aRefusedSessionInANativeScreenAsksJsToLogInOnce() {
        AppServer.start();
        MainApplication.getApp().getReactContext();
        SPUtils.getInstance().put("tid", "no-such-session");

        ActivityController<CreditMallActivity> first = Robolectric.buildActivity(CreditMallActivity.class).setup();
        ActivityController<CreditMallActivity> second = Robolectric.buildActivity(CreditMallActivity.class).setup();
        // Both screens must have sent their page request, each refused, before the login asks are
        // counted.
        Idle.until(() -> AppServer.start().requests().stream()
                .filter("/pointmallservices/newQueryPointMallPage"::equals).count() >= 2);
        Idle.until(() -> true);
        first.pause().stop().destroy();
        second.pause().stop().destroy();

        long asks = MainApplication.getApp().getReactContext().getEmittedEvents().stream()
                .filter(e -> "nativeCallLogin".equals(e.first)).count();
        // Two refusals, one ask: repeated failures must not stack login requests.
        assertEquals(1, asks);
    }
}
