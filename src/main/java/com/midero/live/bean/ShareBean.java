/*
 * Holds the four strings of one share: an address, a title, a body text and an icon. Each is null
 * until set, and the bean never checks or changes them.
 */
package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class ShareBean {
    private String url;
    private String title;
    private String content;
    private String icon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
