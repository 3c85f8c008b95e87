/*
 * Holds four values behind plain getters and setters that do no checks; a field that is never set
 * stays null or 0.
 */
package com.midero.my.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class UserBuyListBean {
    private String agentMobile;
    private int payAmount;
    /**
     * Kept as a long; narrowing it to int would wrap any value above Integer.MAX_VALUE.
     */
    private long payTime;
    private int id;

    public String getAgentMobile() {
        return agentMobile;
    }

    public void setAgentMobile(String agentMobile) {
        this.agentMobile = agentMobile;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
