/*
 * Drives the login bridge calls of ReadReactModule and reads what they send to JS by searching the
 * React context's recorded emitted events by name. One-click login uses the line number set on the
 * shadow TelephonyManager and must emit a login payload that carries the user id. The WeChat calls
 * are checked through the fixed "wechatSuccess_an" event and through the event names the caller
 * passes in.
 */
package cn.valnevel.saas.midero9.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Pair;

import cn.valnevel.saas.MainApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class LoginForJsTest {
    private ReadReactModule module;

    /**
     * The app server starts before the React context is built, and every test gets the module
     * afresh.
     */
    @Before
    public void startHost() {
        AppServer.start();
        MainApplication.getApp().getReactContext();
        module = (ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule");
    }

    /**
     * Returns the payload of the first emitted event with this name, converted with
     * String.valueOf, or null when none has been emitted yet, which lets callers poll it.
     */
    private static String event(String name) {
        List<Pair<String, Object>> events = MainApplication.getApp().getReactContext().getEmittedEvents();
        for (Pair<String, Object> e : events) {
            if (name.equals(e.first)) {
                return String.valueOf(e.second);
            }
        }
        return null;
    }

    @Test
    public void oneClickLoginExchangesTheCarrierTokenForASessionForJs() {
        TelephonyManager telephony = (TelephonyManager) MainApplication.getApp().getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13800000001");
        module.toLogin();
        // toLogin answers asynchronously, so the test polls until the login event appears.
        Idle.until(() -> event(ReadReactModule.EVENT_CALL_J_Login) != null);
        assertTrue(event(ReadReactModule.EVENT_CALL_J_Login).contains("\"userId\":1001"));
    }

    @Test
    public void weChatAuthorisationAnswersJsThroughTheNamedEvents() {
        module.logininWx("{}", false);
        assertTrue(event("wechatSuccess_an").contains("unionid"));
        module.logininWxA("okEvent", "failEvent", "cancelEvent");
        // logininWxA takes the success, failure and cancel event names from its caller. Its
        // success payload, emitted under "okEvent", must equal the one logininWx emitted under
        // "wechatSuccess_an".
        assertEquals(event("wechatSuccess_an"), event("okEvent"));
    }
}
