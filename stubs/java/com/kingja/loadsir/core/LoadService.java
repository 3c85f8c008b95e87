// Stand-in for LoadSir (com.kingja.loadsir), not served: wraps the target in a frame and shows either the
// target (success) or the page of a Callback class over it.
package com.kingja.loadsir.core;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.Map;

/**
 * Moves the target into a new frame at its old index; each showCallback inflates a fresh state
 * page over the hidden target, and showSuccess removes it.
 */
public class LoadService {
    private final View target;
    private final FrameLayout frame;
    private final Callback.OnReloadListener listener;
    private final Map<Class<? extends Callback>, Callback> callbacks;
    private View stateView;

    LoadService(View target, Callback.OnReloadListener listener, Map<Class<? extends Callback>, Callback> callbacks) {
        this.target = target;
        this.listener = listener;
        this.callbacks = callbacks;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            parent.removeView(target);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void showCallback(Class<? extends Callback> callback) {
        showSuccess();
        Callback registered = callbacks.get(callback);
        if (registered == null) {
            throw new IllegalArgumentException("The Callback (" + callback.getName() + ") is not registered");
        }
        stateView = registered.createView(frame.getContext(), listener);
        frame.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        target.setVisibility(View.INVISIBLE);
    }

    public void showSuccess() {
        if (stateView != null) {
            frame.removeView(stateView);
            stateView = null;
        }
        target.setVisibility(View.VISIBLE);
    }
}
