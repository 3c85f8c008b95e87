/*
 * Holds a user's name, photo string and balance. The balance is text, so any arithmetic on it
 * needs parsing first, and each field stays null until set.
 */
package com.midero.my;

/**
 * Data of the app server, as the screens read it.
 */
public class VipUserBean {
    private String userName;
    private String balanceAmount;
    private String smallPhoto;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }
}
