// Stand-in for CalendarView (com.haibin.calendarview), not served: pages through months, one grid a page.
package com.haibin.calendarview;

import android.content.Context;
import android.support.v4.view.ViewPager;

public class MonthViewPager extends ViewPager {
    public MonthViewPager(Context context) {
        super(context);
    }
}
