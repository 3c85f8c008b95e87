package com.midero.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class BindWeChatBean {
    private String unicode;

    public BindWeChatBean(String arg0) {
    }

    public BindWeChatBean() {
    }

    public String getUnicode() {
        return unicode;
    }

    public void setUnicode(String unicode) {
        this.unicode = unicode;
    }
}
