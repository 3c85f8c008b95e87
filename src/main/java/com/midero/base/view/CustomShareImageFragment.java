/*
 * Shows a dialog fragment with a fixed message and a single close button.
 */
package com.midero.base.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * The dialog that offers to share the invitation image.
 */
public class CustomShareImageFragment extends DialogFragment {

    /**
     * Takes no arguments, so every instance shows the same dialog.
     */
    public static CustomShareImageFragment getInstance() {
        return new CustomShareImageFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The button has a null listener, and AlertDialog still dismisses the dialog when it is
        // tapped.
        return new AlertDialog.Builder(getActivity())
                .setMessage("分享邀请图片")
                .setPositiveButton("关闭", null)
                .create();
    }
}
