/*
 * Asks for the runtime permissions named in the launching intent's "permissions" extra, then
 * closes itself. The push receiver starts it. onCreate requests the whole array at once if any
 * entry is missing. The result callback re-initialises push after a grant.
 */
package cn.valnevel.saas.push;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import cn.valnevel.saas.util.Utils;

import com.ichong.zzy.mipush.MIPushPackage;
import com.reactnativenavigation.controllers.NavigationActivity;

/**
 * 权限行为
 */
public class PermissionActivity extends Activity {
    /**
     * Request code checked in onRequestPermissionsResult, so that only this request's result
     * finishes the activity.
     */
    private static final int PERMISSION_REQUEST = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runtime permissions start at API 23. Below that, or with no extra, onCreate returns
        // without requesting anything.
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }

        String[] permissions = getIntent().getStringArrayExtra("permissions");
        if (permissions == null) {
            return;
        }

        // One missing permission is enough to request all of them, and the loop stops after that
        // first request.
        for (int i = 0; i < permissions.length; ++i) {
            if (checkSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, PERMISSION_REQUEST);
                break;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        String activityClazz = Utils.getTopActivityClassName(getApplicationContext());
        if (NavigationActivity.class.getName().equals(activityClazz)) {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST) {
            boolean granted = false;
            // For example, the results {DENIED, GRANTED} still set granted to true, and an empty
            // array leaves it false.
            for (int i = 0; i < grantResults.length; ++i) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted = true;
                }
            }
            if (granted) {
                Log.w("PermissionActivity", "Permissions granted:");

                // 获得新授予的权限后重新初始化推送
                MIPushPackage.reInitPush(this);
            }
            finish();
        }
    }
}
