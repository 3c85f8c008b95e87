// Stand-in for AndroidPicker (cn.qqtheme.framework), not served: a dialog that picks a date inside a
// range and reports it as zero-padded year, month and day texts.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity activity;
    private boolean canceledOnTouchOutside;
    private int topPadding;
    private long rangeStart = Long.MIN_VALUE;
    private long rangeEnd = Long.MAX_VALUE;
    private int[] selected;
    private OnDatePickListener listener;

    public DatePicker(Activity activity) {
        this.activity = activity;
    }

    public void setCanceledOnTouchOutside(boolean canceled) {
        canceledOnTouchOutside = canceled;
    }

    /**
     * Ignored in this stub, which shows the platform's date picker in a dialog instead of the
     * library's wheels.
     */
    public void setUseWeight(boolean useWeight) {
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    /**
     * Ignored here too: the platform picker this stub shows has no wheels to reset.
     */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    private static long millis(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c.getTimeInMillis();
    }

    public void setRangeStart(int year, int month, int day) {
        rangeStart = millis(year, month, day);
    }

    public void setRangeEnd(int year, int month, int day) {
        rangeEnd = millis(year, month, day);
    }

    public void setSelectedItem(int year, int month, int day) {
        selected = new int[]{year, month, day};
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final android.widget.DatePicker picker = new android.widget.DatePicker(activity);
        picker.setPadding(0, topPadding, 0, 0);
        if (rangeStart != Long.MIN_VALUE) {
            picker.setMinDate(rangeStart);
        }
        if (rangeEnd != Long.MAX_VALUE) {
            picker.setMaxDate(rangeEnd + 24 * 3600 * 1000L - 1);
        }
        if (selected != null) {
            picker.updateDate(selected[0], selected[1] - 1, selected[2]);
        }
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener instanceof OnYearMonthDayPickListener) {
                        ((OnYearMonthDayPickListener) listener).onDatePicked(String.valueOf(picker.getYear()),
                                String.format(Locale.US, "%02d", picker.getMonth() + 1),
                                String.format(Locale.US, "%02d", picker.getDayOfMonth()));
                    }
                })
                .create();
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        dialog.show();
    }
}
