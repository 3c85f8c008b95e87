package com.midero.tools.zuoyepipai.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.midero.tools.zuoyepipai.PiGaiResultActivity;

/**
 * Hands a tap on the corrected homework to the screen, which shows the question under the finger.
 */
public class OnGestureListenerAnchor extends GestureDetector.SimpleOnGestureListener {
    private final PiGaiResultActivity activity;

    public OnGestureListenerAnchor(PiGaiResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        activity.disposeEvent(e);
        return true;
    }
}
