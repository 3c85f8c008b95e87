/*
 * Draws each day cell of a month view that selects date ranges. Selected days get a filled circle,
 * joined to neighbouring cells by half-width or full-width bars, and scheme days get an outlined
 * circle. The day number is coloured by selection, today, month, range and interception state. The
 * circle radius comes from the cell size and is kept in mRadius, which all the drawing methods
 * share.
 */
package com.midero.my.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeMonthView;

public class SelectDateView extends RangeMonthView {
    private int mRadius;

    public SelectDateView(Context context) {
        super(context);

        // Integer maths divides by 5 and then doubles. For example, a 100×80 cell gives 80 / 5 =
        // 16, times 2 = 32, so the circle spans 64 of the 80 pixels in height.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        // Scheme circles are drawn as outlines because the scheme paint is switched to STROKE
        // here.
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onPreviewHook() {
        // Recomputed from the current cell size so the radius follows sizes set after
        // construction.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isStart, boolean isEnd) {

        // Bars share the circle's height (cy ± mRadius), so adjacent selected cells merge into one
        // band. isStart adds a bar from the left edge to the centre and isEnd one from the centre
        // to the right edge. With both, the bar spans the whole width and no circle is drawn; with
        // neither, only the circle is drawn.
        int cx = x + mItemWidth / 2;
        int cy = y + mItemHeight / 2;
        if (isStart) {
            if (isEnd) {
                canvas.drawRect(x, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            } else {
                canvas.drawRect(x, cy - mRadius, cx, cy + mRadius, mSelectedPaint);
                canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
            }
        } else {
            if (isEnd) {
                canvas.drawRect(cx, cy - mRadius, x + mItemWidth, cy + mRadius, mSelectedPaint);
            }
            canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        }


        // Returning false tells RangeMonthView not to draw the scheme ring over a selected day.
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;
        // Days in the current month that are outside the allowed range or blocked by
        // onCalendarIntercept use mOtherMonthTextPaint, like days from adjacent months. Today's
        // paint takes precedence over both, and the selected paint over everything.
        boolean isInRange = isInRange(calendar);
        boolean isEnable = !onCalendarIntercept(calendar);

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange && isEnable ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
