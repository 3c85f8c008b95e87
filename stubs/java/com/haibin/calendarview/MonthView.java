// Stand-in for CalendarView (com.haibin.calendarview), not served: a month grid with one selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    void draw(Canvas canvas, Calendar day, int index, int x, int y, boolean hasScheme) {
        boolean isSelected = calendarView != null && day.equals(calendarView.selected);
        if (isSelected) {
            // Its result is ignored here, while the library also draws a selected day's scheme
            // when it returns true.
            onDrawSelected(canvas, day, x, y, hasScheme);
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x, y);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }

    @Override
    void onDayClick(Calendar day) {
        if (calendarView != null) {
            calendarView.select(day, true);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
