/*
 * Holds one scholarship task: name, code, an amount as a double, a condition text, and two flags
 * canReceive and received. The flags are separate booleans with no rule between them here, so both
 * can be true at once and the reading code sets which one wins.
 */
package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class ScholarshipTask {
    private String name;
    private String code;
    private boolean canReceive;
    private boolean received;
    /**
     * A double, unlike the String amounts of Scholarship; FormatUtils.getFormatAmount(double)
     * turns 5.5 into "5.50".
     */
    private double amount;
    private String condition;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isCanReceive() {
        return canReceive;
    }

    public void setCanReceive(boolean canReceive) {
        this.canReceive = canReceive;
    }

    public boolean isReceived() {
        return received;
    }

    public void setReceived(boolean received) {
        this.received = received;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }
}
