/*
 * Carries a finished flag plus four integer averages: avgScore, avgPronAccuracy, avgPronCompletion
 * and avgPronFluency. Every field also has a setter, so values can change after construction.
 */
package com.midero.base.event;

public class ResultChangeEvent {

    // 结束了
    private boolean isFinished;

    private int avgScore;
    private int avgPronAccuracy;
    private int avgPronCompletion;
    private int avgPronFluency;

    /**
     * Flag-only constructor: the four averages keep the int default of 0, so a reader cannot tell
     * them apart from real zero averages.
     */
    public ResultChangeEvent(boolean isFinished) {
        this.isFinished = isFinished;
    }

    /**
     * All four averages are plain ints, so swapped arguments still compile. Callers must keep the
     * order score, accuracy, completion, fluency.
     */
    public ResultChangeEvent(boolean isFinished, int avgScore, int avgPronAccuracy, int avgPronCompletion, int avgPronFluency) {
        this.isFinished = isFinished;
        this.avgScore = avgScore;
        this.avgPronAccuracy = avgPronAccuracy;
        this.avgPronCompletion = avgPronCompletion;
        this.avgPronFluency = avgPronFluency;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public int getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(int avgScore) {
        this.avgScore = avgScore;
    }

    public int getAvgPronAccuracy() {
        return avgPronAccuracy;
    }

    public void setAvgPronAccuracy(int avgPronAccuracy) {
        this.avgPronAccuracy = avgPronAccuracy;
    }

    public int getAvgPronCompletion() {
        return avgPronCompletion;
    }

    public void setAvgPronCompletion(int avgPronCompletion) {
        this.avgPronCompletion = avgPronCompletion;
    }

    public int getAvgPronFluency() {
        return avgPronFluency;
    }

    public void setAvgPronFluency(int avgPronFluency) {
        this.avgPronFluency = avgPronFluency;
    }
}
