/*
 * Holds one action detail result through getters and setters with no logic: title, thumbnails,
 * detail, grade, an address id, a price, a balance, and whether the balance may pay.
 */
package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class LiveActionDetailResultBean {
    /**
     * A String, unlike AddressBean's int id, so matching the two needs a conversion.
     */
    private String addressId;
    private String grade;
    private String detail;
    /**
     * Price is a double while balance is an int, so comparing them widens the int.
     */
    private double price;
    /**
     * The getter for this field is named isCanBalancePay, following the boolean "is" prefix.
     */
    private boolean canBalancePay;
    private int balance;
    private String thumbnails;
    private String title;

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public boolean isCanBalancePay() {
        return canBalancePay;
    }

    public void setCanBalancePay(boolean canBalancePay) {
        this.canBalancePay = canBalancePay;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
