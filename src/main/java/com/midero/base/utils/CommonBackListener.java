/*
 * Title-bar listener that finishes the given activity when the left button is tapped. Title and
 * right-button clicks do nothing, and a null activity turns the left click into a no-op.
 */
package com.midero.base.utils;

import android.app.Activity;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;

/**
 * 文件描述: 公用监听
 */
public class CommonBackListener implements OnTitleBarListener {
    private Activity activity = null;

    public CommonBackListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLeftClick(View v) {
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void onTitleClick(View v) {

    }

    @Override
    public void onRightClick(View v) {

    }
}
