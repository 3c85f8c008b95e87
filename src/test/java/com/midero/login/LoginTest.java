/*
 * Drives the native login screen from the React bridge and checks both outcomes against AppServer.
 * Each test starts from openLoginFromJs, which clears stored preferences, asks ReadReactModule to
 * open login and builds LoginActivity from the intent that call started. The tests then fill the
 * phone and password fields through type() and press login. A good pair must end the screen, store
 * uid and tid, and emit a nativeCallLoginSaveData event to JS; a wrong pair must leave the screen
 * open with no uid stored.
 */
package com.midero.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Pair;
import android.widget.TextView;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;
import cn.valnevel.saas.midero9.read.ReadReactModule;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity login;

    @Before
    public void openLoginFromJs() {
        AppServer.start();
        // Clears the default preference store so a uid or tid left by an earlier test cannot
        // satisfy the assertions.
        SPUtils.getInstance().clear();
        MainApplication.getApp().getReactContext();
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).toLoginJavaLogin();
        // The module starts the screen on the application, so the intent is read from the
        // application's shadow rather than from an activity.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
    }

    private void type(String phone, String password) {
        ((TextView) login.findViewById(R.id.phone)).setText(phone);
        ((TextView) login.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void aRegisteredPhoneAndPasswordLogInAndJsHearsOfIt() {
        type("13800000001", "secret01");
        login.findViewById(R.id.login).performClick();
        Idle.until(login::isFinishing);

        assertEquals("1001", SPUtils.getInstance().getString("uid"));
        assertNotNull(SPUtils.getInstance().getString("tid", null));
        // An OR over every emitted event, so the check passes if any nativeCallLoginSaveData event
        // mentions uid 1001, wherever it sits in the list.
        boolean told = false;
        for (Pair<String, Object> event : MainApplication.getApp().getReactContext().getEmittedEvents()) {
            told |= "nativeCallLoginSaveData".equals(event.first) && event.second.toString().contains("1001");
        }
        assertTrue(told);
    }

    @Test
    public void aWrongPasswordIsRefusedAndShortFieldsCannotBeSent() {
        // A five-character password keeps the button disabled, while the eight- and ten-character
        // passwords used in these tests enable it.
        type("13800000001", "12345");
        assertFalse(login.findViewById(R.id.login).isEnabled());

        type("13800000001", "wrong-pass");
        // Counting requests first lets the wait below end only once the click's request has
        // reached the server and the button is usable again, so the refusal has been handled
        // before the assertions run.
        int before = AppServer.start().requests().size();
        login.findViewById(R.id.login).performClick();
        Idle.until(() -> AppServer.start().requests().size() > before && login.findViewById(R.id.login).isEnabled());
        assertFalse(login.isFinishing());
        assertEquals("", SPUtils.getInstance().getString("uid", ""));
    }
}
