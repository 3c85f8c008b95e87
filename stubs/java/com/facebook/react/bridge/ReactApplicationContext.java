// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// the application-wide context the host gives modules.
package com.facebook.react.bridge;

import android.content.Context;

public class ReactApplicationContext extends ReactContext {
    public ReactApplicationContext(Context context) {
        super(context);
    }
}
