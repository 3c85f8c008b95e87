// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a JS promise handed to a native method; the JS caller supplies it.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(Throwable reason);

    void reject(String code, String message);
}
