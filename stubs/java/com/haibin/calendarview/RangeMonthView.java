// Stand-in for CalendarView (com.haibin.calendarview), not served: a month grid in which two taps
// select a range of days.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Selection is held in two fields and compared by each day's toString text; a tap starts a new
 * range when none is open, one is complete, or the tap falls before the start, and otherwise
 * closes it.
 */
public abstract class RangeMonthView extends BaseMonthView {
    private Calendar rangeStart;
    private Calendar rangeEnd;

    public RangeMonthView(Context context) {
        super(context);
    }

    private boolean isSelected(Calendar day) {
        if (rangeStart == null) {
            return false;
        }
        if (rangeEnd == null) {
            return day.equals(rangeStart);
        }
        String key = day.toString();
        return key.compareTo(rangeStart.toString()) >= 0 && key.compareTo(rangeEnd.toString()) <= 0;
    }

    @Override
    void draw(Canvas canvas, Calendar day, int index, int x, int y, boolean hasScheme) {
        boolean isSelected = isSelected(day);
        if (isSelected) {
            boolean pre = index > 0 && isSelected(days.get(index - 1));
            boolean next = index < days.size() - 1 && isSelected(days.get(index + 1));
            onDrawSelected(canvas, day, x, y, hasScheme, pre, next);
        } else if (hasScheme) {
            onDrawScheme(canvas, day, x, y, false);
        }
        onDrawText(canvas, day, x, y, hasScheme, isSelected);
    }

    @Override
    void onDayClick(Calendar day) {
        if (onCalendarIntercept(day)) {
            return;
        }
        if (rangeStart == null || rangeEnd != null || day.toString().compareTo(rangeStart.toString()) < 0) {
            rangeStart = day;
            rangeEnd = null;
        } else {
            rangeEnd = day;
        }
        if (calendarView != null) {
            calendarView.select(day, true);
        }
    }

    /** Every day may be picked: there are no range limits here. */
    protected boolean isInRange(Calendar calendar) {
        return true;
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}
