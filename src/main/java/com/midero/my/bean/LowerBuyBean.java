/*
 * Holds one purchase record: the buyer's name and mobile, the item's name, type name and image, a
 * second name in puserName, a pay time and an amount.
 */
package com.midero.my.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class LowerBuyBean {
    private String userName;
    private String userMobile;
    private String bizName;
    /**
     * The pay time is a long and the amount is an int. Both read 0 when never set, so a 0 cannot
     * tell an unset value from a real zero.
     */
    private long payTime;
    /**
     * puserName is a separate field from userName, and the bean does not relate the two.
     */
    private String puserName;
    private String commodityImg;
    private int scAmount;
    private String commodityTypeName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public String getBizName() {
        return bizName;
    }

    public void setBizName(String bizName) {
        this.bizName = bizName;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public String getPuserName() {
        return puserName;
    }

    public void setPuserName(String puserName) {
        this.puserName = puserName;
    }

    public String getCommodityImg() {
        return commodityImg;
    }

    public void setCommodityImg(String commodityImg) {
        this.commodityImg = commodityImg;
    }

    public int getScAmount() {
        return scAmount;
    }

    public void setScAmount(int scAmount) {
        this.scAmount = scAmount;
    }

    public String getCommodityTypeName() {
        return commodityTypeName;
    }

    public void setCommodityTypeName(String commodityTypeName) {
        this.commodityTypeName = commodityTypeName;
    }
}
