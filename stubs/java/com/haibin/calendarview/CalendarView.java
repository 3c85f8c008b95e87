// Stand-in for CalendarView (com.haibin.calendarview), not served: months in a pager, each drawn by the
// month view class the layout names (app:month_view), days with a scheme marked, a tapped day reported,
// and on a change of month the day it selects there (today in this month, else the first).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import cn.valnevel.saas.R;

/**
 * Only the month pager is shown here, with no bar of weekday names above it as the library draws.
 */
public class CalendarView extends FrameLayout {
    /** Months reachable on either side of the current one. */
    private static final int SPAN = 1200;

    /**
     * onCalendarOutOfRange is never called here, as any day within 1200 months either side is
     * selectable, while the library calls it for a day outside its min_year to max_year range.
     */
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final MonthViewPager pager;
    private final String monthViewClass;
    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnCalendarSelectListener listener;
    Calendar selected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        monthViewClass = a.getString(R.styleable.CalendarView_month_view);
        a.recycle();
        java.util.Calendar now = java.util.Calendar.getInstance();
        curYear = now.get(java.util.Calendar.YEAR);
        curMonth = now.get(java.util.Calendar.MONTH) + 1;
        curDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        selected = new Calendar();
        selected.setYear(curYear);
        selected.setMonth(curMonth);
        selected.setDay(curDay);
        pager = new MonthViewPager(context);
        pager.setAdapter(new MonthAdapter());
        pager.setCurrentItem(SPAN);
        pager.addOnPageChangeListener(new MonthViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int months = monthsAt(position);
                Calendar day = new Calendar();
                day.setYear(months / 12);
                day.setMonth(months % 12 + 1);
                day.setDay(position == SPAN ? curDay : 1);
                select(day, false);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public MonthViewPager getMonthViewPager() {
        return pager;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        this.listener = listener;
    }

    public void setSchemeDate(Map<String, Calendar> schemes) {
        this.schemes = schemes == null ? new HashMap<String, Calendar>() : schemes;
        invalidatePages();
    }

    boolean hasScheme(Calendar day) {
        return schemes.containsKey(day.toString());
    }

    void select(Calendar day, boolean isClick) {
        selected = day;
        invalidatePages();
        if (listener != null) {
            listener.onCalendarSelect(day, isClick);
        }
    }

    private void invalidatePages() {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).invalidate();
        }
    }

    /** The month a page shows, counted in months from year 0. */
    private int monthsAt(int position) {
        return curYear * 12 + curMonth - 1 + position - SPAN;
    }

    private BaseMonthView newMonthView() {
        try {
            return (BaseMonthView) Class.forName(monthViewClass).getConstructor(Context.class).newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalStateException("month_view " + monthViewClass, e);
        }
    }

    private class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return SPAN * 2 + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int months = monthsAt(position);
            BaseMonthView view = newMonthView();
            view.setMonth(CalendarView.this, months / 12, months % 12 + 1);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
