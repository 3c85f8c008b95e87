package com.midero.read.RadioFM.entity;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class Article implements Serializable {
    private String cover;
    private String title;
    private String commentNum;
    private String likeNum;
    private String introduction;
    private String author;
    private String articleTypeValue;
    private String id;
    private String articleSetId;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getArticleTypeValue() {
        return articleTypeValue;
    }

    public void setArticleTypeValue(String articleTypeValue) {
        this.articleTypeValue = articleTypeValue;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArticleSetId() {
        return articleSetId;
    }

    public void setArticleSetId(String articleSetId) {
        this.articleSetId = articleSetId;
    }
}
