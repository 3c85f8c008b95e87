// Stand-in for LoadSir (com.kingja.loadsir), not served: the state pages (callbacks) that the app
// registers once, and the views whose content can be swapped for one of them.
package com.kingja.loadsir.core;

import android.view.View;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadSir {
    private static LoadSir defaultInstance = new LoadSir(new HashMap<Class<? extends Callback>, Callback>());
    private final Map<Class<? extends Callback>, Callback> callbacks;

    private LoadSir(Map<Class<? extends Callback>, Callback> callbacks) {
        this.callbacks = callbacks;
    }

    public static LoadSir getDefault() {
        return defaultInstance;
    }

    public static Builder beginBuilder() {
        return new Builder();
    }

    /** target is a View (a refresh layout among them). */
    public LoadService register(Object target, Callback.OnReloadListener onReloadListener) {
        return new LoadService((View) target, onReloadListener, callbacks);
    }

    public static class Builder {
        private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();

        public Builder addCallback(Callback callback) {
            callbacks.put(callback.getClass(), callback);
            return this;
        }

        public void commit() {
            defaultInstance = new LoadSir(callbacks);
        }
    }
}
