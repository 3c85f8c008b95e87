/*
 * Draws quiz results as a ring of three arcs: correct in cyan, wrong in orange and missed in
 * translucent white. Each arc's sweep is its share of the total. setData stores the counts and
 * their sum, then invalidates. onDraw draws the arcs one after another clockwise from 230 degrees.
 * A zero total draws a full translucent ring instead.
 */
package com.midero.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class StudyResultCircleView extends View {


    private Matrix matrix;
    Paint correctPaint, errPaint, missPaint;
    /**
     * The counts are kept as floats so the share divisions in onDraw are fractional, not integer.
     */
    float allNumber, correctNumber, errNumber, missNumber;
    private final int strokeWidth = 30;

    public StudyResultCircleView(Context context) {
        super(context);
        init();
    }

    public StudyResultCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyResultCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setData(int correctNumber, int errNumber, int missNumber) {
        this.allNumber = correctNumber + errNumber + missNumber;
        this.correctNumber = correctNumber;
        this.errNumber = errNumber;
        this.missNumber = missNumber;
        invalidate();
    }


    public void init() {
        correctPaint = new Paint();
        errPaint = new Paint();
        missPaint = new Paint();
        correctPaint.setColor(Color.parseColor("#00E4FF"));
        errPaint.setColor(Color.parseColor("#FF881E"));
        missPaint.setColor(Color.parseColor("#FFFFFF"));
        // Alpha 50 out of 255 makes the missed ring faint.
        missPaint.setAlpha(50);
        correctPaint.setAntiAlias(true);
        errPaint.setAntiAlias(true);
        missPaint.setAntiAlias(true);
        correctPaint.setStyle(Paint.Style.STROKE);
        errPaint.setStyle(Paint.Style.STROKE);
        missPaint.setStyle(Paint.Style.STROKE);
        // The 30 px stroke is centred on the oval, which is inset 30 px in onDraw. That leaves 15
        // px clearance so the stroke stays inside the view.
        correctPaint.setStrokeWidth(30);
        errPaint.setStrokeWidth(30);
        missPaint.setStrokeWidth(30);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        RectF rectF = new RectF(30,30,getWidth()-30,getHeight()-30);
        float startCorrect = 230;
        if(allNumber==0) {
            canvas.drawArc(rectF,0,360,false,missPaint);
        }else{
            // Example: 6 correct, 3 wrong and 1 missed out of 10 give 216, 108 and 36 degrees. The
            // wrong arc starts at 446, wrapped to 86. The missed arc starts at 194 and ends back
            // at 230, closing the ring.
            float correctFloat = (correctNumber /allNumber) * 360f;
            canvas.drawArc(rectF,startCorrect,correctFloat,false,correctPaint);
            float startErr = startCorrect + correctFloat;
            // Wraps the start angle back into 0 to 360 once the correct arc passes the top.
            if (startErr > 360) startErr -= 360;
            float errFloat =   (errNumber / allNumber) * 360f;
            canvas.drawArc(rectF,startErr,errFloat,false,errPaint);
            float startMiss = startErr + errFloat;
            while(startMiss>360) startMiss -= 360;
            float missFloat = (missNumber / allNumber) * 360f;
            canvas.drawArc(rectF,startMiss,missFloat,false,missPaint);
        }
    }
}
