package com.midero.bean;

/**
 * Posted when a WeChat account has been bound to a phone, so the login screen logs in with it.
 */
public class BindWeChatBean {
    private String unicode;

    public BindWeChatBean(String unicode) {
        this.unicode = unicode;
    }

    public String getUnicode() {
        return unicode;
    }
}
