/*
 * Builds a titleless dialog whose only content is a spinner.
 */
package com.midero.base.view.flowtag;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * A spinner dialog shown while the speaking test is scored.
 */
public class CustomProgressDialogFragment extends DialogFragment {

    public static CustomProgressDialogFragment getInstance() {
        return new CustomProgressDialogFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // This must come before setContentView, because requesting a window feature after content
        // is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A ProgressBar built with only a context gets the default style, an indeterminate
        // spinner.
        dialog.setContentView(new ProgressBar(getActivity()));
        dialog.setCancelable(false);
        return dialog;
    }
}
