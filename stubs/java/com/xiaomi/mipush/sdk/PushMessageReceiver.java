// Stand-in for the Xiaomi push SDK (com.xiaomi.mipush.sdk), a push service that is not rebuilt here:
// the receiver of pushes. No push server reaches this machine; a broadcast to the receiver with a
// "content" extra stands for a message that arrived, one with a "permissions" extra for the SDK asking
// for permissions.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String[] permissions = intent.getStringArrayExtra("permissions");
        if (permissions != null) {
            onRequirePermissions(context, permissions);
        } else if (intent.hasExtra("content")) {
            onNotificationMessageArrived(context, new MiPushMessage(intent.getStringExtra("content")));
        }
    }

    public void onRequirePermissions(Context context, String[] permissions) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }
}
