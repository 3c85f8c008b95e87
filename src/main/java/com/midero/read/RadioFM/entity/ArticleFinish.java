/*
 * Holds four values with plain accessors and is Serializable, so it can travel whole in a Bundle;
 * articleId and userId are strings, not numbers.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class ArticleFinish implements Serializable {
    private String userName;
    private boolean isComplete;
    private String articleId;
    private String userId;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * By JavaBeans naming, isIsComplete and setIsComplete form a boolean property named
     * isComplete, which matches the field name.
     */
    public boolean isIsComplete() {
        return isComplete;
    }

    public void setIsComplete(boolean isComplete) {
        this.isComplete = isComplete;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
