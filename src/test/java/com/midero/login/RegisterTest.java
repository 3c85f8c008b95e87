/*
 * Walks the two SMS-code flows that start from LoginActivity, one registering a new phone and one
 * resetting a forgotten password, screen by screen. Each step presses a button and hands the
 * intent it started to next(), which checks the target class and builds that activity.
 * throughTheCode carries the chain from the login screen through the verification and code-entry
 * screens to SetPasswordActivity, reading the real code from AppServer. Success is judged by a
 * stored uid, and for registration also by RESULT_OK on the password screen.
 */
package com.midero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Used as the new phone: registration is expected to succeed for it and store a uid.
     */
    private static final String PHONE = "13900000002";

    /**
     * Blocks until the given activity starts another one, fails unless that one is of the expected
     * class, then builds and sets it up from the same intent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // A one-slot array because the lambda below cannot assign a local variable; it keeps the
        // intent the wait found.
        Intent[] started = new Intent[1];
        Idle.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // Started for its result in the caller's task, so that the result comes back.
        assertEquals(0, started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void aNewPhoneRegistersWithItsSmsCodeAndIsLoggedIn() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
        login.findViewById(R.id.register).performClick();
        SetPasswordActivity password = throughTheCode(server, login, PHONE, true);
        ((TextView) password.findViewById(R.id.password)).setText("newpass1");
        password.findViewById(R.id.submit).performClick();
        // The password screen finishing marks the end of the flow, so preferences are read only
        // after it.
        Idle.until(password::isFinishing);

        assertFalse(SPUtils.getInstance().getString("uid", "").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
    }

    @Test
    public void aForgottenPasswordIsResetAndTheNewOneLogsIn() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText("13800000003");
        login.findViewById(R.id.forget_password).performClick();
        SetPasswordActivity password = throughTheCode(server, login, "13800000003", false);
        ((TextView) password.findViewById(R.id.password)).setText("changed9");
        password.findViewById(R.id.submit).performClick();
        Idle.until(password::isFinishing);

        // The reset flow logs in as the account of this phone, which the server knows as uid 1003.
        assertEquals("1003", SPUtils.getInstance().getString("uid"));
    }

    private SetPasswordActivity throughTheCode(AppServer server, LoginActivity login, String phone, boolean tryAWrongCode) {

        PhoneVerificationCodeActivity verify = next(login, PhoneVerificationCodeActivity.class);
        ((CheckBox) verify.findViewById(R.id.check)).setChecked(true);
        verify.findViewById(R.id.get_code).performClick();

        InputVerificationCodeActivity input = next(verify, InputVerificationCodeActivity.class);
        if (tryAWrongCode) {
            ((TextView) input.findViewById(R.id.input)).setText("0000".equals(server.smsCode(phone)) ? "1111" : "0000");
            // Waiting for a new request means the wrong code was sent and answered before the
            // check below.
            int before = server.requests().size();
            input.findViewById(R.id.submit).performClick();
            Idle.until(() -> server.requests().size() > before);
            // peekNextStartedActivity leaves the queue untouched, so next() below still sees the
            // activity the right code starts.
            assertTrue(shadowOf(input).peekNextStartedActivity() == null);
        }
        ((TextView) input.findViewById(R.id.input)).setText(server.smsCode(phone));
        input.findViewById(R.id.submit).performClick();
        return next(input, SetPasswordActivity.class);
    }
}
