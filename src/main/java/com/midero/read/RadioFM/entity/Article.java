/*
 * Holds nine values, strings and ints, with plain accessors that do no checks. It is Serializable
 * and every field is a String or int, so the whole object serializes with no further work, for
 * example into an Intent extra.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class Article implements Serializable {
    private String cover;
    private String title;
    /**
     * The counts change only through their setters; nothing here adds to them.
     */
    private int commentNum;
    private int likeNum;
    private String introduction;
    private String author;
    /**
     * Held as text, not as an enum or int, so comparisons against it must be string comparisons
     * with equals.
     */
    private String articleTypeValue;
    /**
     * id and articleSetId are separate ints; both default to 0, so 0 can't be told apart from an
     * unset id.
     */
    private int id;
    private int articleSetId;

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

    public int getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getArticleSetId() {
        return articleSetId;
    }

    public void setArticleSetId(int articleSetId) {
        this.articleSetId = articleSetId;
    }
}
