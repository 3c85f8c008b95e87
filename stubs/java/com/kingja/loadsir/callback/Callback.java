// Stand-in for LoadSir (com.kingja.loadsir), not served: one state page (loading, empty, error…) whose
// layout LoadService shows in place of the target's content.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    public interface OnReloadListener {
        void onReload(View v);
    }

    protected abstract int onCreateView();

    /** Whether a tap on this page asks its OnReloadListener to reload. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public View createView(Context context, OnReloadListener listener) {
        View view = View.inflate(context, onCreateView(), null);
        view.setOnClickListener(v -> {
            if (!onReloadEvent(context, v) && listener != null) {
                listener.onReload(v);
            }
        });
        return view;
    }
}
