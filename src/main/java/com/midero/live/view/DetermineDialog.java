/*
 * Centered confirm dialog. Submit runs the caller's listener, and cancel only closes the dialog.
 * Its width fills the screen, with an 80-pixel horizontal margin given to the window as a fraction
 * of display width, about 0.074 on a 1080-pixel screen.
 */
package com.midero.live.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogDetermineBuyBinding;

public class DetermineDialog extends Dialog {

    public DetermineDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.customDialog);

        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_determine_buy, null);
        DialogDetermineBuyBinding bind = DataBindingUtil.bind(inflate);
        setContentView(inflate);
        WindowManager.LayoutParams params = this.getWindow().getAttributes();

        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.horizontalMargin = 80f / context.getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(params);

        // Submit does not close the dialog itself, so the dialog stays open unless the caller's
        // listener dismisses it.
        bind.submit.setOnClickListener(listener);

        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
