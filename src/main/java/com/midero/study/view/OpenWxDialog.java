/*
 * Shows a centred dialog, the full screen width minus a horizontal margin of 80 px expressed as a
 * fraction of screen width. Submit runs the caller's listener and cancel dismisses.
 */
package com.midero.study.view;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogOpenWxBinding;

public class OpenWxDialog extends Dialog {
    public OpenWxDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.customDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_open_wx, null);
        DialogOpenWxBinding bind = DataBindingUtil.bind(view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 80f / context.getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(lp);
        // The listener is attached as given and submit does not dismiss by itself. A null listener
        // leaves submit with no click action.
        bind.submit.setOnClickListener(listener);
        bind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
