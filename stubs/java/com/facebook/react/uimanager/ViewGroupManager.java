// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a manager of views with children.
package com.facebook.react.uimanager;

import android.view.ViewGroup;

public abstract class ViewGroupManager<T extends ViewGroup> extends ViewManager<T, Object> {
    public boolean needsCustomLayoutForChildren() {
        return false;
    }
}
