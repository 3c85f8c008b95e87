/*
 * Holds a change flag, a change id, a count and a second-step flag. Four overloaded constructors
 * each set a longer leading run of these fields. Any field left unset keeps its initializer:
 * false, -1, -1 and false. Every field also has a setter.
 */
package com.midero.base.event;

public class StarChangeEvent {

    private boolean isStarChange = false;


    /**
     * Stays -1 whenever the one-argument constructor is used and setChangeId is never called.
     */
    private int changeId = -1;


    /**
     * Stays -1 unless set through the three- or four-argument constructor or setStartCount.
     */
    private int startCount = -1;

    private boolean hadSecondStep = false;


    public StarChangeEvent(boolean isStarChange) {
        this.isStarChange = isStarChange;
    }

    public StarChangeEvent(boolean isStarChange, int changeId) {
        this.isStarChange = isStarChange;
        this.changeId = changeId;
    }

    public StarChangeEvent(boolean isStarChange, int changeId, int startCount) {
        this.isStarChange = isStarChange;
        this.changeId = changeId;
        this.startCount = startCount;
    }

    public StarChangeEvent(boolean isStarChange, int changeId, int startCount,boolean hadSecondStep) {
        this.isStarChange = isStarChange;
        this.changeId = changeId;
        this.startCount = startCount;
        this.hadSecondStep = hadSecondStep;
    }

    public int getStartCount() {
        return startCount;
    }

    public void setStartCount(int startCount) {
        this.startCount = startCount;
    }

    public boolean isStarChange() {
        return isStarChange;
    }

    public void setStarChange(boolean starChange) {
        isStarChange = starChange;
    }

    public int getChangeId() {
        return changeId;
    }

    public void setChangeId(int changeId) {
        this.changeId = changeId;
    }

    /**
     * Returns the same field as isStarChange(), so the two getters always agree.
     */
    public boolean getStartChange() {
        return isStarChange;
    }

    public boolean isHadSecondStep() {
        return hadSecondStep;
    }

    public void setHadSecondStep(boolean hadSecondStep) {
        this.hadSecondStep = hadSecondStep;
    }
}
