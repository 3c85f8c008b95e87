// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a manager of views without children.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class SimpleViewManager<T extends View> extends ViewManager<T, Object> {
}
