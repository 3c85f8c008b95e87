/*
 * show makes a new DatePicker each time and wraps it in an AlertDialog. Only the positive button
 * reads the picker and calls the listener, which is looked up at click time. Cancel just closes
 * the dialog.
 */
package com.midero.view.select_date;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

/**
 * A dialog that picks one day and reports it to its Listener (month counted from 1).
 */
public class DateDialog {

    public interface Listener {
        void setSelectText(int year, int month, int day);
    }

    private final Context context;
    private Listener listener;

    public DateDialog(Context context) {
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    if (listener != null) {
                        // DatePicker counts months from 0, so 1 is added: picking March gives
                        // month 3.
                        listener.setSelectText(picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
                    }
                })
                .show();
    }
}
