/*
 * Feeds intents straight into YTMIPushReceiver.onReceive. An intent with a "content" extra must
 * make the app report an unread message to the server and emit onMessageReceived to JS. An intent
 * with a "permissions" extra must start PermissionActivity, which then requests exactly those
 * permissions.
 */
package cn.valnevel.saas.push;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Pair;

import cn.valnevel.saas.MainApplication;

import com.blankj.utilcode.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.appserver.AppServer;
import standin.appserver.Idle;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Returns true once any emitted event is named onMessageReceived.
     */
    private static boolean jsHeard() {
        for (Pair<String, Object> event : MainApplication.getApp().getReactContext().getEmittedEvents()) {
            if ("onMessageReceived".equals(event.first)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anArrivedPushIsCountedByTheServerAndShownToJs() {
        AppServer server = AppServer.start();
        // A session for user 1001 is stored under "tid" before the push arrives.
        SPUtils.getInstance().put("tid", server.openSession(1001));
        MainApplication.getApp().getReactContext();

        new YTMIPushReceiver().onReceive(MainApplication.getApp(), new Intent().putExtra("content", "新课程上线"));
        // The JS event is awaited first; only after that is the server's request log checked for
        // the unread-message path.
        Idle.until(PushTest::jsHeard);
        assertTrue(server.requests().contains("/pushservice/addUnreadMessage"));
    }

    @Test
    public void thePushServiceAsksForThePermissionsItNeeds() {
        String[] permissions = {"android.permission.READ_PHONE_STATE"};
        new YTMIPushReceiver().onReceive(MainApplication.getApp(), new Intent().putExtra("permissions", permissions));

        // The receiver only starts the screen, so it is built from the captured intent, which
        // makes its creation issue the permission request.
        Intent asked = shadowOf(MainApplication.getApp()).getNextStartedActivity();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, asked).setup().get();
        assertArrayEquals(permissions, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
    }
}
