/*
 * Registers this app's native module with React Native: while building modules it stores the
 * context in EventEmitter so native events can reach JavaScript, then supplies one ReadReactModule
 * and no view managers.
 */
package cn.valnevel.saas.midero9.read;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReadReactPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactApplicationContext) {
        // Each call overwrites the stored context, so EventEmitter uses whichever context most
        // recently created modules.
        EventEmitter.setReactContext(reactApplicationContext);
        List<NativeModule> modules = new ArrayList<>();
        modules.add(new ReadReactModule(reactApplicationContext));
        return modules;
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactApplicationContext) {
        return Collections.emptyList();
    }

}
