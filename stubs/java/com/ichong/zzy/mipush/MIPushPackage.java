// Stand-in for the React Native MiPush module (com.ichong.zzy.mipush), not served: registering with the
// push service, which does not reach this machine, so there is nothing to do.
package com.ichong.zzy.mipush;

import android.content.Context;

public class MIPushPackage {
    public static void reInitPush(Context context) {
    }
}
