/*
 * Reuses the open-wx dialog layout as a general confirmation dialog with caller-supplied title,
 * message and button texts. The nested Builder collects these through chained setters, and
 * builder() hands them all to the constructor. Cancel and submit texts default to 取消 and 确定, while
 * title and message stay null unless set. Submit runs the listener, or dismisses when none was
 * given; cancel always dismisses.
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
import cn.valnevel.saas.databinding.DialogOpenWxBinding;

public class SimpleDialog extends Dialog {


    public SimpleDialog(@NonNull Context context, View.OnClickListener listener,
                        String titleString, String messageString, String cancleString, String submitString) {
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
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // A null title or message leaves that TextView empty, since setText treats null as empty
        // text.
        bind.title.setText(titleString);
        bind.submit.setText(submitString);
        bind.context.setText(messageString);
        bind.cancel.setText(cancleString);
        // With a listener, submit no longer dismisses automatically.
        bind.submit.setOnClickListener(listener == null ? onClickListener : listener);
        bind.cancel.setOnClickListener(onClickListener);
    }


    public static class Builder {
        Context context;
        View.OnClickListener listener;
        String titleString;
        String messageString;
        String cancleString = "取消";
        String submitString = "确定";

        /**
         * The Builder requires an Activity, although the dialog constructor accepts any Context.
         */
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

        /**
         * Each call creates a new dialog from the fields' current values; the caller still has to
         * show it.
         */
        public SimpleDialog builder(){
            return new SimpleDialog(context, listener, titleString, messageString,
                    cancleString, submitString);
        }
    }
}
