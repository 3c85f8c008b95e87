/*
 * Native module YTProgressHUD with two JS methods: show puts a dimmed, cancellable spinning HUD
 * over the current activity and dismiss removes it. The hud field holds the one shown, and both
 * methods touch it only on the UI thread. show dismisses any earlier HUD first so repeated calls
 * do not stack.
 */
package cn.valnevel.saas.view;

import android.app.Activity;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * Lets JS show and hide a loading spinner over the current screen.
 */
public class YTProgressHUDModule extends ReactContextBaseJavaModule {
    private KProgressHUD hud;

    public YTProgressHUDModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "YTProgressHUD";
    }

    @ReactMethod
    public void show() {
        final Activity activity = getCurrentActivity();
        // With no activity in front, show returns and no HUD is created.
        if (activity == null) {
            return;
        }
        UiThreadUtil.runOnUiThread(() -> {
            // Drops the earlier HUD before the field is overwritten; otherwise its reference would
            // be lost and dismiss could never reach it.
            dismissNow();
            hud = KProgressHUD.create(activity).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true).setDimAmount(0.5f);
            hud.show();
        });
    }

    @ReactMethod
    public void dismiss() {
        UiThreadUtil.runOnUiThread(this::dismissNow);
    }

    private void dismissNow() {
        // Null when nothing is shown, so dismiss before show or twice in a row does nothing.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }
}
