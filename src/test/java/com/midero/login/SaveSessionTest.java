/*
 * Checks that a session JS hands over through ReadReactModule.nativeSaveUserInfo is stored,
 * announced on the EventBus and then used by a native screen. The test opens a session for uid
 * 1001 on AppServer, records the type of each event the bus posts while the call runs, and asserts
 * the saved tid and uid and a LoginEvent first. It then opens BankCardManageActivity and waits for
 * its state label to settle on the expected text.
 */
package com.midero.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;
import com.midero.bankcard.BankCardManageActivity;
import com.midero.base.entity.LoginEvent;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class SaveSessionTest {

    @Test
    public void aSessionFromJsIsSavedAnnouncedAndCarriedByLaterRequests() {
        AppServer server = AppServer.start();
        String tid = server.openSession(1001);
        List<String> heard = new ArrayList<>();
        // Records only event types; it is unregistered right after the call, so later posts do not
        // reach the list.
        Subscriber subscriber = event -> heard.add(event.getType());
        EventBus.instance.register(subscriber);

        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).nativeSaveUserInfo(tid, 1001.0);
        EventBus.instance.unregister(subscriber);

        assertEquals(tid, SPUtils.getInstance().getString("tid"));
        assertEquals("1001", SPUtils.getInstance().getString("uid"));
        assertEquals(LoginEvent.TYPE, heard.get(0));

        ActivityController<BankCardManageActivity> screen = Robolectric.buildActivity(BankCardManageActivity.class).setup();
        BankCardManageActivity cards = screen.get();
        // The label may be missing at first and then shows a loading text; the wait ends once it
        // holds something else.
        Idle.until(() -> cards.findViewById(R.id.tv_state) != null
                && !"加载中…".equals(((TextView) cards.findViewById(R.id.tv_state)).getText().toString()));
        assertEquals("暂无数据", ((TextView) cards.findViewById(R.id.tv_state)).getText().toString());
        screen.pause().stop().destroy();
    }
}
