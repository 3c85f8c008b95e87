package com.midero.address.address_selector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The indicator under the address selector's tabs: a bar one tab wide.
 */
public class Line extends View {
    private final Paint paint = new Paint();
    private int sum = 1;

    public Line(Context context) {
        super(context);
        paint.setColor(Color.parseColor("#297CF1"));
        setMinimumHeight(6);
    }

    /** The number of tabs, so the bar is 1/sum of the width. */
    public void setSum(int sum) {
        this.sum = Math.max(1, sum);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth() / (float) sum, getHeight(), paint);
    }
}
