/*
 * Serializable holder of a coupon batch's type, amount and optional limit amount, carried inside
 * the mall's items.
 */
package com.midero.creditsmall;

/**
 * Data of the app server, as the screens read it.
 */
public class CouponBatchDTO implements java.io.Serializable {
    private int type;
    /**
     * A boxed Integer, so it stays null when unset, and unboxing a null throws.
     */
    private Integer limitAmount;
    private int amount;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Integer getLimitAmount() {
        return limitAmount;
    }

    public void setLimitAmount(Integer limitAmount) {
        this.limitAmount = limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
