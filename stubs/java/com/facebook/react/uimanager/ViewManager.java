// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// makes the native views that JS names; the host sets their props through @ReactProp setters.
package com.facebook.react.uimanager;

import android.view.View;

import java.util.Map;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();

    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /** Called by the host to make a view. */
    public final T createView(ThemedReactContext reactContext) {
        return createViewInstance(reactContext);
    }

    /** Called by the host when it drops a view that it made. */
    public void onDropViewInstance(T view) {
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }
}
