package com.midero.tools;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** What the tool tests do on a screen the way a user does. */
public final class Screens {
    private Screens() {
    }

    /** Taps a view, after the pause xUtils wants between two taps. */
    public static void tap(Activity screen, int id) throws InterruptedException {
        Thread.sleep(400);
        screen.findViewById(id).performClick();
    }

    /** Shows a native screen as JS names it to the navigation host; returns the host's screen. */
    public static org.robolectric.android.controller.ActivityController<com.reactnativenavigation.controllers.NavigationActivity> nativeScreen(
            Class<?> screen, android.os.Bundle props) {
        com.reactnativenavigation.controllers.NavigationCommandsHandler.showNativeScreen(screen.getName(), props);
        return org.robolectric.Robolectric.buildActivity(com.reactnativenavigation.controllers.NavigationActivity.class,
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
    }

    /** The fragment of the native screen shown last. */
    @SuppressWarnings("unchecked")
    public static <T extends android.support.v4.app.Fragment> T shown(android.support.v4.app.FragmentActivity host) {
        return (T) host.getSupportFragmentManager().findFragmentById(android.R.id.content + 1);
    }

    /** Puts an app on the device that takes what is shared, as a phone has. */
    public static void deviceCanShare() {
        android.content.ComponentName target = new android.content.ComponentName("share.target", "share.target.Send");
        org.robolectric.shadows.ShadowPackageManager device =
                org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(target);
        try {
            android.content.IntentFilter send = new android.content.IntentFilter(android.content.Intent.ACTION_SEND, "text/plain");
            send.addCategory(android.content.Intent.CATEGORY_DEFAULT);
            device.addIntentFilterForActivity(target, send);
        } catch (android.content.IntentFilter.MalformedMimeTypeException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a view tree shows a text view with exactly this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The first view of a type in a view tree, for screens built in code without ids. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
