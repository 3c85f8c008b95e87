// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// a bad argument from JS.
package com.facebook.react.bridge;

public class JSApplicationIllegalArgumentException extends RuntimeException {
    public JSApplicationIllegalArgumentException(String detailMessage) {
        super(detailMessage);
    }
}
