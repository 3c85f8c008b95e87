/*
 * Pins the output of the date, price and Chinese-text helpers with fixed inputs and expected
 * strings.
 */
package com.midero.live.utils;

import static org.junit.Assert.assertEquals;

import java.util.GregorianCalendar;

import org.junit.Test;

import com.midero.base.utils.CheckHanZi;
import com.midero.my.PriceUtils;

/** Dates, money and Chinese text as the screens show them. */
public class FormattingTest {

    @Test
    public void datesFormatInTheDeviceTimeZone() {
        // GregorianCalendar months are zero-based, so 11 prints as month 12. The time is built in
        // the default time zone, which the expected strings assume the formatters also use.
        long sunday = new GregorianCalendar(2026, 11, 13, 9, 5).getTimeInMillis();
        assertEquals("2026-12-13", DateUtils.getDate(sunday));
        assertEquals("12-13", DateUtils.getDateMonthDay(sunday));
        assertEquals("12月13日", DateUtils.getDateMonthDayChinese(sunday));
        assertEquals("2026-12-13 09:05", DateUtils.getDateDetail(sunday));
        assertEquals("09:05", DateUtils.getHour(sunday));
        assertEquals("周日", DateUtils.getWeek(sunday));
        // Subtracting one day in milliseconds, 24*3600*1000, moves the weekday back by one.
        assertEquals("周六", DateUtils.getWeek(sunday - 24 * 3600 * 1000L));
    }

    @Test
    public void pricesAreCentsShownAsYuan() {
        // Prices come in cents: 1250 gives 12.5 and 100 gives 1.0, but 0 gives a plain 0 with no
        // decimal.
        assertEquals("0", PriceUtils.getPrice(0));
        assertEquals("12.5", PriceUtils.getPrice(1250));
        assertEquals("1.0", PriceUtils.getPrice(100));
    }

    @Test
    public void chineseTextHelpers() {
        assertEquals(true, CheckHanZi.isChineseChar("汉字"));
        assertEquals(false, CheckHanZi.isChineseChar("汉a"));
        // getSubString drops the brackets and turns the comma separators into spaces.
        assertEquals("ab ac", CheckHanZi.getSubString("[ab,ac]"));
        // getZuCiString wraps each occurrence of the given character in a colored font tag and
        // joins the words with two non-breaking spaces.
        assertEquals("<font color=\"#0B8FFE\">大</font>人&nbsp;&nbsp;<font color=\"#0B8FFE\">大</font>小",
                CheckHanZi.getZuCiString("大", "[大人,大小]"));
    }
}
