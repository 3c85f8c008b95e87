package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class AliPayBean {
    private String chargeUrl;

    public String getChargeUrl() {
        return chargeUrl;
    }

    public void setChargeUrl(String chargeUrl) {
        this.chargeUrl = chargeUrl;
    }
}
