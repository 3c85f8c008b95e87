// Stand-in for the React Native MiPush module (com.ichong.zzy.mipush), not served: its receiver, which
// the app extends.
package com.ichong.zzy.mipush;

import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class MIPushReceiver extends PushMessageReceiver {
}
