/*
 * Draws each day cell of a month calendar grid: a gradient-filled circle behind the selected day,
 * and the day number in white when selected or black otherwise. Days with a scheme also get a
 * small blue dot under the number. onPreviewHook sets the circle radius from the cell size, and
 * onDrawSelected uses that radius. onDrawText then writes the number for every cell.
 */
package com.midero.study.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class DateView extends MonthView {

    private int mRadius;
    private LinearGradient shader;
    protected Paint minPaint = new Paint();


    public DateView(Context context) {
        super(context);
        minPaint.setColor(Color.parseColor("#4BAEFE"));
    }

    @Override
    protected void onPreviewHook() {
        // Integer division runs before the multiply, so the radius is truncated. Example: a 100×80
        // cell gives 80/5=16, times 2 is 32; a 79 px side gives 15*2=30.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        // The gradient is rebuilt for each selected cell because its endpoints follow that cell's
        // corners, from top-left to bottom-right.
        shader = new LinearGradient(x,y, x+mItemWidth, y +mItemHeight,
                new int[]{Color.parseColor("#4FACFE"), Color.parseColor("#00F2FE")}, null, Shader.TileMode.MIRROR);
        mSelectedPaint.setShader(shader);
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The text is raised by an eighth of the cell height, then lowered 14 px. All three
        // branches add this same offset to mTextBaseLine so the numbers line up.
        int top = y - mItemHeight / 8 + 14;
        if (isSelected) {
            mSelectTextPaint.setColor(Color.parseColor("#FFFFFF"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    mOtherMonthTextPaint);
            // An 8 px dot, drawn with minPaint 30 px below the cell's vertical centre.
            canvas.drawCircle(cx, y + mItemHeight/2 + 30, 8, minPaint);
        } else {
            // Plain days set the shared paint to black before drawing.
            mOtherMonthTextPaint.setColor(Color.parseColor("#000000"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx,
                    mTextBaseLine + top,
                    mOtherMonthTextPaint);
        }

    }
}
