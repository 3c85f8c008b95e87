package com.midero.read.RadioFM.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class ArticleDetail {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
