// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a module that JS calls by name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
