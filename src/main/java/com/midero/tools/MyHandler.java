package com.midero.tools;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * A main-thread handler tied to a screen: messages that arrive after the screen has gone are
 * dropped.
 */
public abstract class MyHandler extends Handler {
    private final WeakReference<Activity> activity;

    public MyHandler(Activity activity) {
        super(Looper.getMainLooper());
        this.activity = new WeakReference<>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
        Activity a = activity.get();
        if (a != null && !a.isFinishing()) {
            getMessage(msg);
        }
    }

    public abstract void getMessage(Message msg);
}
