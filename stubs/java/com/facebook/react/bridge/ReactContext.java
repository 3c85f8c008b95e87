// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// the context the host gives modules. The host sets the current activity; events that modules send to
// JS through RCTDeviceEventEmitter are recorded in order, where the host (or a test playing it) reads
// them.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Pair;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    private final List<Pair<String, Object>> emittedEvents = new CopyOnWriteArrayList<>();
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class[]{jsInterface}, (proxy, method, args) -> {
            if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class && method.getName().equals("emit")) {
                emittedEvents.add(Pair.create((String) args[0], args[1]));
            }
            return null;
        });
    }

    /** The events sent to JS so far: name and data. */
    public List<Pair<String, Object>> getEmittedEvents() {
        return new ArrayList<>(emittedEvents);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** Called by the host when an activity comes to the front. */
    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    /** Called by the host with an activity's result. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }
}
