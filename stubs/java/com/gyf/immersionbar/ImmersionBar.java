// Stand-in for ImmersionBar 3.x (com.gyf.immersionbar), whose support-library build no registry serves:
// the calls the app makes, doing the work on the window (transparent status bar, dark or light text,
// title bar pushed below the status bar, a bar of fixed height grown by it).
package com.gyf.immersionbar;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private final Window window;
    private int titleBarId;
    private int statusBarViewId;
    private boolean darkFont;

    private ImmersionBar(Activity activity, Window window) {
        this.activity = activity;
        this.window = window;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity, activity.getWindow());
    }

    public static ImmersionBar with(Activity activity, Dialog dialog) {
        return new ImmersionBar(activity, dialog.getWindow());
    }

    /**
     * Does nothing here, while the library drops the bar it keeps for that activity and dialog.
     */
    public static void destroy(Activity activity, Dialog dialog) {
    }

    public ImmersionBar titleBar(int viewId) {
        titleBarId = viewId;
        return this;
    }

    public ImmersionBar statusBarView(int viewId) {
        statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /**
     * No Android version is checked here before these window calls, while the library checks the
     * version first.
     */
    public void init() {
        if (window == null) {
            return;
        }
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        int height = statusBarHeight();
        View titleBar = titleBarId == 0 ? null : decor.findViewById(titleBarId);
        if (titleBar != null) {
            if (titleBar.getLayoutParams() != null && titleBar.getLayoutParams().height >= 0) {
                titleBar.getLayoutParams().height += height;
            }
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
        View statusBar = statusBarViewId == 0 ? null : decor.findViewById(statusBarViewId);
        if (statusBar != null && statusBar.getLayoutParams() != null) {
            statusBar.getLayoutParams().height = height;
            statusBar.requestLayout();
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
