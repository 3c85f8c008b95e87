package com.midero.read.RadioFM.entity;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class ArticleList {
    private List<Article> pageData;

    public List<Article> getPageData() {
        return pageData;
    }

    public void setPageData(List<Article> pageData) {
        this.pageData = pageData;
    }
}
