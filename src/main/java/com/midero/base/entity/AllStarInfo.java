/*
 * Holds a star tally: whether all stars are earned, the current count and the total, each with a
 * plain getter and setter.
 */
package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class AllStarInfo {
    /**
     * Stored as given; nothing here checks it against currentStar and totalStar, so the three can
     * disagree.
     */
    private boolean allStar;
    private int currentStar;
    private int totalStar;

    public boolean isAllStar() {
        return allStar;
    }

    public void setAllStar(boolean allStar) {
        this.allStar = allStar;
    }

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
}
