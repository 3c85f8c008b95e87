/*
 * Holds one bank card entry: the bank name, the card number and an int id, with plain getters and
 * setters.
 */
package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Bank {
    private String bankName;
    /**
     * A String keeps every digit of the card number, leading zeros included, which a numeric type
     * would not.
     */
    private String bankCard;
    private int id;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
