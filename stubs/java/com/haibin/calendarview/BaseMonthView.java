// Stand-in for CalendarView (com.haibin.calendarview), not served: the month grid (six weeks of seven
// days, Sunday first) that MonthView and RangeMonthView draw through their subclasses' hooks.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

abstract class BaseMonthView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    /**
     * Colours and text size are fixed here, while the library takes them from CalendarView
     * attributes in the layout.
     */
    protected Paint mCurMonthTextPaint = textPaint(Color.BLACK);
    protected Paint mOtherMonthTextPaint = textPaint(Color.GRAY);
    protected Paint mCurDayTextPaint = textPaint(Color.RED);
    protected Paint mSchemeTextPaint = textPaint(Color.BLACK);
    protected Paint mSelectTextPaint = textPaint(Color.WHITE);
    protected Paint mSchemePaint = fillPaint(Color.LTGRAY);
    protected Paint mSelectedPaint = fillPaint(Color.BLUE);

    CalendarView calendarView;
    final List<Calendar> days = new ArrayList<>();

    BaseMonthView(Context context) {
        super(context);
        // Cells start 48dp square here, while the library takes the row height from the
        // calendar_height attribute.
        mItemWidth = (int) (48 * getResources().getDisplayMetrics().density);
        mItemHeight = mItemWidth;
        updateBaseLine();
    }

    private static Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(36);
        return paint;
    }

    private static Paint fillPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        return paint;
    }

    private void updateBaseLine() {
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
    }

    void setMonth(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        days.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday and the grid always has six rows here, while the library
        // lets the layout choose both.
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        for (int i = 0; i < 42; i++) {
            Calendar day = new Calendar();
            day.setYear(c.get(java.util.Calendar.YEAR));
            day.setMonth(c.get(java.util.Calendar.MONTH) + 1);
            day.setDay(c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getMonth() == month);
            days.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mItemWidth = w / 7;
            mItemHeight = h / 6;
            updateBaseLine();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            draw(canvas, day, i, (i % 7) * mItemWidth, (i / 7) * mItemHeight,
                    calendarView != null && calendarView.hasScheme(day));
        }
    }

    abstract void draw(Canvas canvas, Calendar day, int index, int x, int y, boolean hasScheme);

    protected void onPreviewHook() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < days.size()) {
                onDayClick(days.get(index));
                invalidate();
                performClick();
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    abstract void onDayClick(Calendar day);
}
