// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// the context views are made in.
package com.facebook.react.uimanager;

import android.content.Context;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;

public class ThemedReactContext extends ReactContext {
    public ThemedReactContext(ReactApplicationContext reactApplicationContext, Context base) {
        super(base);
        setCurrentActivity(reactApplicationContext.getCurrentActivity());
    }
}
