/*
 * Wraps a list of BookInfo units with current and total star counts. Nothing here sums the units'
 * stars; the counts stay exactly as set, and unitArr is null until set.
 */
package com.midero.base.entity;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class BookListWrap {
    private int currentStar;
    private int totalStar;
    private List<BookInfo> unitArr;

    public int getCurrentStar() {
        return currentStar;
    }

    public void setCurrentStar(int currentStar) {
        this.currentStar = currentStar;
    }

    public int getTotalStar() {
        return totalStar;
    }

    public void setTotalStar(int totalStar) {
        this.totalStar = totalStar;
    }

    public List<BookInfo> getUnitArr() {
        return unitArr;
    }

    public void setUnitArr(List<BookInfo> unitArr) {
        this.unitArr = unitArr;
    }
}
