/*
 * Formats epoch-millisecond times as date, time and weekday strings, using the device's default
 * time zone and locale.
 */
package com.midero.live.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {
    /**
     * These formatters are shared static SimpleDateFormat instances, which are not thread-safe, so
     * calls must stay on one thread at a time.
     */
    private static final SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
    private static final SimpleDateFormat sf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    private static final SimpleDateFormat sf3 = new SimpleDateFormat("MM-dd");
    /**
     * Month and day with unit characters after each, e.g. 03月05日.
     */
    private static final SimpleDateFormat sf5 = new SimpleDateFormat("MM月dd日");
    private static final SimpleDateFormat sf4 = new SimpleDateFormat("HH:mm");

    public static String getDate(long time){
        return sf.format(new Date(time));
    }
    public static String getDateMonthDay(long time){
        return sf3.format(new Date(time));
    }
    public static String getDateMonthDayChinese(long time){
        return sf5.format(new Date(time));
    }
    public static String getDateDetail(long time){
        return sf2.format(new Date(time));
    }
    public static String getHour(long time) {
        return sf4.format(new Date(time));
    }

    /**
     * Builds a fixed prefix plus one day character chosen by Calendar.DAY_OF_WEEK, where 1 is
     * Sunday and 7 is Saturday. A Monday, for example, yields 2 and takes the second case.
     */
    public static String getWeek(long timeP) {
        Date date = new Date(timeP);
        String time = sf.format(date);

        String Week = "周";
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int wek = c.get(Calendar.DAY_OF_WEEK);
        switch (wek) {
            case 1:
                Week += "日";
                break;
            case 2:
                Week += "一";
                break;
            case 3:
                Week += "二";
                break;
            case 4:
                Week += "三";
                break;
            case 5:
                Week += "四";
                break;
            case 6:
                Week += "五";
                break;
            case 7:
                Week += "六";
                break;
        }
        return Week;
    }
}
