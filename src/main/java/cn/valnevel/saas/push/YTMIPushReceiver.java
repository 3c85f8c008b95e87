/*
 * Handles two push SDK events, each after the base class's own handling. A permission request
 * launches PermissionActivity with the permission names. An arrived notification posts to a server
 * endpoint, and only a successful post emits "onMessageReceived" to the React Native side.
 */
package cn.valnevel.saas.push;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import cn.valnevel.saas.midero9.read.EventEmitter;

import com.ichong.zzy.mipush.MIPushReceiver;
import com.midero.base.utils.HttpUtils;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class YTMIPushReceiver extends MIPushReceiver {

    @Override
    public void onRequirePermissions(Context context, String[] permissions) {
        super.onRequirePermissions(context, permissions);
        // 支持 Android 6.0 权限机制
        if (Build.VERSION.SDK_INT < 23 ||
                context.getApplicationInfo().targetSdkVersion < 23) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("permissions", permissions);
        intent.setComponent(new ComponentName(context.getPackageName(),
                PermissionActivity.class.getCanonicalName()));
        // A receiver context has no task of its own, so startActivity needs NEW_TASK.
        // EXCLUDE_FROM_RECENTS keeps the short-lived screen out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        super.onNotificationMessageArrived(context, message);
        Log.d("32414527", "收到新推送了:" + message.getContent());

        //添加未读消息
        addUnreadMessage();
    }

    private void addUnreadMessage() {
        // The request parameters come from HttpUtils defaults. Errors and cancellation are only
        // logged, so the JS list is refreshed only after a successful post.
        RequestParams params = HttpUtils.getDefaultRequestParams("https://app.example/pushservice/addUnreadMessage");
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("32414527", "添加未读成功！");
                //发送通知到RN列表
                EventEmitter.sendEventToRn("onMessageReceived", "onMessageReceived");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.d("32414527", "添加未读失败！", ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                Log.d("32414527", "添加未读失败！" + cex.getMessage());
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
