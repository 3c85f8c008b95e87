// Stand-in for a forked React Native library that is part of the host (rn-fetch-blob, com.RNFetchBlob): its package, with the
// fork's encrypt hook that the library calls on each downloaded block. Its JS side cannot run here, so it
// registers no modules.
package com.RNFetchBlob;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

public class RNFetchBlobPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    public void encrypt(byte[] bytes, int length, int mode) {
    }
}
