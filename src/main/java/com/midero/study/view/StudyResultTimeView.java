/*
 * Draws a horizontal bar across the view's vertical centre. An orange track with round ends is
 * overlaid from the left by a cyan segment whose length is the correct share of total time.
 * setTime computes that share, using 0 when the total is zero, and invalidates. onDraw paints the
 * track and then the segment.
 */
package com.midero.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class StudyResultTimeView extends View {
    private Matrix matrix;
    Paint correctPaint, errPaint;
    private float proportion;
    private final int strokeWidth = 20;

    public StudyResultTimeView(Context context) {
        super(context);
        init();
    }

    public StudyResultTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyResultTimeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        correctPaint = new Paint();
        errPaint = new Paint();
        correctPaint.setColor(Color.parseColor("#00E4FF"));
        errPaint.setColor(Color.parseColor("#FF881E"));
        correctPaint.setAntiAlias(true);
        errPaint.setAntiAlias(true);
        // A 20 px stroke equals the diameter of the radius-10 end circles, so each line merges
        // into its dots as rounded caps.
        correctPaint.setStrokeWidth(20);
        errPaint.setStrokeWidth(20);
    }

    public void setTime(float allTime, float correctTime) {
        // Example: setTime(120, 30) gives 0.25.
        proportion = allTime == 0 ? 0 : correctTime/allTime;
        Log.e("XYZ", "XYZXYZXYZ" + proportion);
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int centerH = getHeight()/2;

        canvas.drawCircle(10, centerH, 10, errPaint);
        canvas.drawLine(10, centerH, getWidth()-10, centerH, errPaint);
        canvas.drawCircle(getWidth()-10, centerH, 10, errPaint);
        // A zero proportion draws no overlay at all, not even the cyan left dot.
        if(proportion != 0){
            // Example: width 410 and proportion 0.25 give 10+390*0.25=107.5. A proportion of 1 reaches
            // the right cap at width-10.
            float length = 10 + (getWidth() - 20) * proportion;
            canvas.drawCircle(10, centerH, 10, correctPaint);
            canvas.drawLine(10, centerH, length  , centerH, correctPaint);
            canvas.drawCircle(length , centerH, 10, correctPaint);
        }

    }


}
