/*
 * A CountDownTimer that writes the time left into one TextView as mm:ss on each tick, shows 00:00
 * at the end and then calls the optional finish listener. cancle stops the count without onFinish,
 * so neither 00:00 nor the listener happens after it.
 */
package com.midero.base.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down on a text view as mm:ss, then calls its finish listener.
 */
public class CountDownTimerUtils extends CountDownTimer {

    public interface OnTimeFinishListener {
        void onFinish();
    }

    private final TextView textView;
    private OnTimeFinishListener onTimeFinishListener;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
    }

    public void setOnTimeFinishListener(OnTimeFinishListener listener) {
        onTimeFinishListener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounds up to whole seconds, so 59001 ms left gives (59001 + 999) / 1000 = 60 and shows
        // 01:00 rather than 00:59.
        long seconds = (millisUntilFinished + 999) / 1000;
        // Minutes are not capped at 59: 3725 seconds shows 62:05.
        textView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        textView.setText("00:00");
        // With no listener set, finishing only writes 00:00.
        if (onTimeFinishListener != null) {
            onTimeFinishListener.onFinish();
        }
    }

    /** Stops the count without calling the finish listener. */
    public void cancle() {
        cancel();
    }
}
