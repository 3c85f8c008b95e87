package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class WxPayBean {
    private String params;

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
