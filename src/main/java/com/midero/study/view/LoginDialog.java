/*
 * A centred dialog inflated from the login layout. It spans the screen width minus a small
 * horizontal margin and wraps its content height. Submit runs the caller's listener, or only
 * dismisses when none is given; cancel always dismisses. The nested Builder holds a context, a
 * listener and texts through chained setters. Its cancel and submit texts default to 取消 and 确定.
 */
package com.midero.study.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import cn.valnevel.saas.R;
import cn.valnevel.saas.databinding.DialogLoginBinding;

public class LoginDialog extends Dialog {

    public static class Builder {
        Context context;
        View.OnClickListener listener;
        String titleString;
        String messageString;
        /**
         * Default cancel and submit labels, replaced by the setters.
         */
        String cancleString = "取消";
        String submitString = "确定";

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setListener(View.OnClickListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setTitleString(String titleString) {
            this.titleString = titleString;
            return this;
        }

        public Builder setMessageString(String messageString) {
            this.messageString = messageString;
            return this;
        }

        public Builder setCancleString(String cancleString) {
            this.cancleString = cancleString;
            return this;
        }

        public Builder setSubmitString(String submitString) {
            this.submitString = submitString;
            return this;
        }
    }


    public LoginDialog(@NonNull Context context, View.OnClickListener listener) {
        super(context, R.style.customDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login, null);
        DialogLoginBinding bind = DataBindingUtil.bind(view);
        setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // horizontalMargin is a fraction of the screen width, so 80 px is expressed as that
        // fraction. Example: a width of 1080 gives about 0.074.
        lp.horizontalMargin = 80f / context.getResources().getDisplayMetrics().widthPixels;
        getWindow().setAttributes(lp);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // A caller-supplied listener replaces the dismiss action, so submit then closes the dialog
        // only if that listener does.
        bind.submit.setOnClickListener(listener == null ? onClickListener : listener);
        bind.cancel.setOnClickListener(onClickListener);
    }
}
