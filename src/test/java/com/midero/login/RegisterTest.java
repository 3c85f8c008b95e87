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
    private static final String PHONE = "13900000002";

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] started = new Intent[1];
        Idle.until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    @Test
    public void aNewPhoneRegistersWithItsSmsCodeAndIsLoggedIn() {
        AppServer server = AppServer.start();
        SPUtils.getInstance().clear();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phone)).setText(PHONE);
        login.findViewById(R.id.register).performClick();

        PhoneVerificationCodeActivity verify = next(login, PhoneVerificationCodeActivity.class);
        ((CheckBox) verify.findViewById(R.id.check)).setChecked(true);
        verify.findViewById(R.id.get_code).performClick();

        InputVerificationCodeActivity input = next(verify, InputVerificationCodeActivity.class);
        ((TextView) input.findViewById(R.id.input)).setText("0000".equals(server.smsCode(PHONE)) ? "1111" : "0000");
        input.findViewById(R.id.submit).performClick();
        int before = server.requests().size();
        Idle.until(() -> server.requests().size() > before);
        assertTrue(shadowOf(input).peekNextStartedActivity() == null);

        ((TextView) input.findViewById(R.id.input)).setText(server.smsCode(PHONE));
        input.findViewById(R.id.submit).performClick();
        SetPasswordActivity password = next(input, SetPasswordActivity.class);
        ((TextView) password.findViewById(R.id.password)).setText("newpass1");
        password.findViewById(R.id.submit).performClick();
        Idle.until(password::isFinishing);

        assertFalse(SPUtils.getInstance().getString("uid", "").isEmpty());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
    }
}
