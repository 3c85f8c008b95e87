/*
 * Follows the WeChat login of an unknown account: the WeChat button on LoginActivity starts
 * BindPhoneAct, where a phone is bound with the SMS code AppServer issued, after which the login
 * screen finishes with the account's uid stored. The union id travels from the login screen to
 * BindPhoneAct as the uniid extra.
 */
package com.midero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private static final String PHONE = "13800000001";

    @Test
    public void anUnknownWeChatBindsAPhoneThenLogsIn() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().clear();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        login.findViewById(R.id.iv_wechat_login).performClick();

        Intent[] started = new Intent[1];
        // One-slot array so the lambda can keep the intent it found while waiting.
        Idle.until(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals(BindPhoneAct.class.getName(), started[0].getComponent().getClassName());
        String unionid = started[0].getStringExtra("uniid");

        BindPhoneAct bind = Robolectric.buildActivity(BindPhoneAct.class, started[0]).setup().get();
        ((TextView) bind.findViewById(R.id.phone)).setText(PHONE);
        bind.findViewById(R.id.tv_get_yzm).performClick();
        // The code exists on the server only once the request for it has arrived, so this wait
        // keeps the next step from reading null.
        Idle.until(() -> server.smsCode(PHONE) != null);
        ((TextView) bind.findViewById(R.id.et_yzm)).setText(server.smsCode(PHONE));
        bind.findViewById(R.id.submit).performClick();
        Idle.until(bind::isFinishing);

        // Runs the login screen through pause and resume, after which it is expected to finish
        // with uid 1001, the account of this phone.
        controller.pause().resume();
        Idle.until(login::isFinishing);
        assertEquals("1001", SPUtils.getInstance().getString("uid"));
        assertTrue(unionid.startsWith("standin-"));
    }
}
