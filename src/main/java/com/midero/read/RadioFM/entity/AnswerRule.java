/*
 * Serializable value holder for one quiz answer rule: time adjustments (added, reduced and used),
 * three count tiers, a rule id and two float reward amounts. Every field is reached only through a
 * plain getter and setter pair, with no validation, defaults or derived values. Being
 * Serializable, it can be put whole into a Bundle or Intent extra.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;

public class AnswerRule implements Serializable {
    /**
     * Fields never set keep Java's default of 0, so a zero here cannot be told apart from a value
     * the source left out.
     */
    private int addTime;
    private float allStarReward;
    private int oneCount;
    private int reduceTime;
    private int ruleId;
    private int threeCount;
    private int twoCount;
    /**
     * Float amount read back as is; no rounding or currency handling is done in this class.
     */
    private float redPacket;
    private int usedTime;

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

    public float getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(float redPacket) {
        this.redPacket = redPacket;
    }

    public float getAllStarReward() {
        return allStarReward;
    }

    public void setAllStarReward(float allStarReward) {
        this.allStarReward = allStarReward;
    }
}
