// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a JS function handed to a native method; the JS caller supplies it.
package com.facebook.react.bridge;

public interface Callback {
    void invoke(Object... args);
}
