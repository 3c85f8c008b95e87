/*
 * Calls the bridge methods of ReadReactModule and five other native modules directly from JUnit
 * under Robolectric, then checks what each call leaves behind. The checks cover the navigation
 * splash flag, the values handed to callbacks and promises, an event posted on the navigation
 * EventBus, a stored preference, a toast, a log line and the share chooser intent. Each test
 * builds the React context with getReactContext() before it fetches any module by its JS name
 * through getNativeModule.
 */
package cn.valnevel.saas.midero9.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.valnevel.saas.MainApplication;

import com.blankj.utilcode.util.SPUtils;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactMethod;
import com.reactnativenavigation.NavigationApplication;
import com.reactnativenavigation.events.EventBus;
import com.reactnativenavigation.events.JsDevOnBackEvent;
import com.reactnativenavigation.events.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import standin.appserver.Idle;
import standin.appserver.RecordingPromise;

@RunWith(RobolectricTestRunner.class)
public class BridgeCallsTest {

    @Test
    public void theSmallCallsAnswerJsAndReachTheNavigation() {
        MainApplication.getApp().getReactContext();
        ReadReactModule module = (ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule");

        module.hideSplash();
        assertTrue(NavigationApplication.instance.isHide);

        List<Object> answers = new ArrayList<>();
        // callBackString runs first, so its value is answers.get(0). Each of the three calls adds
        // exactly one answer, which gives the size of 3 checked below.
        module.callBackString(args -> answers.add(args[0]));
        module.rnCallNativeFromCallback("hi", args -> answers.add(args[0]));
        module.rnCallNativeFromPromise("hi", new RecordingPromise(answers));
        assertEquals("20191110", answers.get(0));
        assertEquals(3, answers.size());

        List<String> heard = new ArrayList<>();
        Subscriber subscriber = event -> heard.add(event.getType());
        EventBus.instance.register(subscriber);
        module.goBack();
        // The back event is waited for rather than read at once, because the subscriber may hear
        // it later than goBack returns.
        Idle.until(() -> !heard.isEmpty());
        // The subscriber is unregistered before the assertion so that a failing check does not
        // leave it attached to the bus instance shared by every test.
        EventBus.instance.unregister(subscriber);
        assertEquals(JsDevOnBackEvent.TYPE, heard.get(0));
    }

    @Test
    public void everyMethodJsMayCallIsReachableAndTheVersionCodeIsKept() throws Exception {
        MainApplication.getApp().getReactContext();
        // These are the six JS names looked up. Each method carrying @ReactMethod, found by
        // reflection, must be public, and the assertion message names "module.method" so a failure
        // points at the offender.
        for (String name : new String[]{"ReadReactModule", "BKLNativeHelper", "BKLFileHelper", "ImageColorManager",
                "OrientationListener", "YTProgressHUD"}) {
            NativeModule module = MainApplication.getApp().getNativeModule(name);
            for (Method method : module.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(ReactMethod.class)) {
                    assertTrue(name + "." + method.getName(), Modifier.isPublic(method.getModifiers()));
                }
            }
        }
        ((ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule")).nativeSaveNewVersionCode(42);
        assertEquals(42, SPUtils.getInstance().getInt("newVersioncode"));
    }

    @Test
    public void sharingNeedsATitleAndTextThenOpensTheShareSheet() {
        MainApplication.getApp().getReactContext();
        ReadReactModule module = (ReadReactModule) MainApplication.getApp().getNativeModule("ReadReactModule");

        // Some of the text arguments are empty, so the module must refuse with this toast instead
        // of starting a share.
        module.goShare(1, "memo", "", "正文", "https://web.example/a?id=1", "分享", "");
        Idle.until(() -> ShadowToast.showedCustomToast("标题和内容不能为空", android.R.id.message));

        // deviceCanShare() runs first. shareSingleImage() then starts a chooser, and the intent
        // wrapped in its EXTRA_INTENT carries the image address as its text.
        com.midero.tools.Screens.deviceCanShare();
        module.shareSingleImage();
        android.content.Intent sheet = org.robolectric.Shadows.shadowOf(MainApplication.getApp()).getNextStartedActivity();
        assertEquals("https://images.example/app_imgs/share_free2.png",
                ((android.content.Intent) sheet.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT));
        // A successful share is also logged: the first line under the "xx" tag must read "成功".
        assertEquals("成功", ShadowLog.getLogsForTag("xx").get(0).msg);
    }
}
