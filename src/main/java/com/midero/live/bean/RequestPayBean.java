/*
 * Collects the fields of one pay request. Every field is a String, including the ids and the money
 * amounts, so numbers are turned into text by whoever fills the bean. Unlike PayDetailBean, it is
 * not Serializable.
 */
package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class RequestPayBean {
    private String addressId;
    private String bizId;
    private String bizType;
    /**
     * The deduction and the coupon id are separate fields. The bean checks neither, so a caller
     * that fills one must fill the other to match.
     */
    private String deductAmount;
    private String couponId;
    private String price;
    /**
     * The pay type and the charge amount stay null unless set, like every field here.
     */
    private String chargePayType;
    private String chargeAmount;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(String deductAmount) {
        this.deductAmount = deductAmount;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getChargePayType() {
        return chargePayType;
    }

    public void setChargePayType(String chargePayType) {
        this.chargePayType = chargePayType;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(String chargeAmount) {
        this.chargeAmount = chargeAmount;
    }
}
