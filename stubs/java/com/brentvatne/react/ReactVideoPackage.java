// Stand-in for a forked React Native library that is part of the host (react-native-video, com.brentvatne.react): its package, with the
// fork's decrypt hook that the player calls on each block it reads. Its JS side cannot run here, so it
// registers no modules.
package com.brentvatne.react;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class ReactVideoPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    public void decrypt(byte[] bytes, int length, int mode) {
    }
}
