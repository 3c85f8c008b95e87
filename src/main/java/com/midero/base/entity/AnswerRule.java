/*
 * Serializable holder of seven int values read and written through plain getters and setters.
 * Implementing Serializable lets an instance be written with Java serialization as a whole, for
 * example into an Intent extra or a Bundle.
 */
package com.midero.base.entity;

import java.io.Serializable;

public class AnswerRule implements Serializable {

    /**
     * Every field is a primitive int that stays 0 until set; no setter checks its argument, so
     * negative or zero values pass through unchanged.
     */
    private int usedTime;
    private int addTime;
    private int oneCount;
    private int reduceTime;
    private int ruleId;
    private int threeCount;
    private int twoCount;

    public int getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }

    public int getAddTime() {
        return addTime;
    }

    public void setAddTime(int addTime) {
        this.addTime = addTime;
    }

    public int getOneCount() {
        return oneCount;
    }

    public void setOneCount(int oneCount) {
        this.oneCount = oneCount;
    }

    public int getReduceTime() {
        return reduceTime;
    }

    public void setReduceTime(int reduceTime) {
        this.reduceTime = reduceTime;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public int getThreeCount() {
        return threeCount;
    }

    public void setThreeCount(int threeCount) {
        this.threeCount = threeCount;
    }

    public int getTwoCount() {
        return twoCount;
    }

    public void setTwoCount(int twoCount) {
        this.twoCount = twoCount;
    }
}
