// Stand-in for react-native-navigation v1 as this app's fork uses it (com.reactnativenavigation), part of the
// React Native host:
// the application that hands the host its React packages. The fork adds isHide. As the host, it makes
// the React context and the packages' native modules when the host screen starts, and keeps the
// resumed screen as the context's current activity.
package com.reactnativenavigation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NavigationApplication extends Application {
    public static NavigationApplication instance;

    public boolean isHide;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    private ReactApplicationContext reactContext;
    private final Map<String, NativeModule> nativeModules = new LinkedHashMap<>();

    /** Starts the host once: the React context and every package's modules and view managers. */
    public ReactApplicationContext getReactContext() {
        if (reactContext == null) {
            reactContext = new ReactApplicationContext(this);
            for (ReactPackage reactPackage : createAdditionalReactPackages()) {
                for (NativeModule module : reactPackage.createNativeModules(reactContext)) {
                    nativeModules.put(module.getName(), module);
                }
                reactPackage.createViewManagers(reactContext);
            }
            registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity activity) {
                    reactContext.setCurrentActivity(activity);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    if (reactContext.getCurrentActivity() == activity) {
                        reactContext.setCurrentActivity(null);
                    }
                }
            });
        }
        return reactContext;
    }

    /** The native module JS knows by this name, once the host has started. */
    public NativeModule getNativeModule(String name) {
        return nativeModules.get(name);
    }

    public abstract boolean isDebug();

    public abstract List<ReactPackage> createAdditionalReactPackages();
}
