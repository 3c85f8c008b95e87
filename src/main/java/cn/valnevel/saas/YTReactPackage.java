/*
 * Registers this app's native modules and native view managers with React Native. The host calls
 * createNativeModules and createViewManagers with the application context and uses the lists they
 * return. Each call builds fresh instances, so modules and managers are never shared between
 * calls.
 */
package cn.valnevel.saas;

import cn.valnevel.saas.mediaplayer.ReactKSYVideoViewManager;
import cn.valnevel.saas.util.BKLFileHelper;
import cn.valnevel.saas.util.BKLNativeHelper;
import cn.valnevel.saas.util.ImageColorManager;
import cn.valnevel.saas.util.OrientationListener;
import cn.valnevel.saas.view.GestureDetectorViewManager;
import cn.valnevel.saas.view.ScaleImageViewManager;
import cn.valnevel.saas.view.ShadowLayoutManager;
import cn.valnevel.saas.view.TransformViewManager;
import cn.valnevel.saas.view.VideoSeekBarViewManager;
import cn.valnevel.saas.view.YTProgressHUDModule;
import cn.valnevel.saas.webview.ReactWebViewManager;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class YTReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        // Arrays.asList returns a fixed-size list, so callers cannot add to it; only the modules
        // receive the context, through their constructors.
        return Arrays.<NativeModule>asList(
                new BKLFileHelper(reactContext),
                new YTProgressHUDModule(reactContext),
                new ImageColorManager(reactContext),
                new OrientationListener(reactContext),
                new BKLNativeHelper(reactContext));
    }

    public List<Class<? extends JavaScriptModule>> createJSModules() {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        // The view managers are built without the context, unlike the modules above.
        return Arrays.<ViewManager>asList(new VideoSeekBarViewManager(), new ReactKSYVideoViewManager(),
                new ScaleImageViewManager(),
                new TransformViewManager(), new GestureDetectorViewManager(),
                new ShadowLayoutManager(), new ReactWebViewManager());
    }
}
