/*
 * Holds a named group with a list of Question objects, an id, a flag and a score. It is
 * Serializable, and since Question is too, the group and its questions serialize together as long
 * as the list given to setTopicArr is itself serializable.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class Category implements Serializable {
    private String categoryName;
    /**
     * Null until set; the getter returns the stored list itself.
     */
    private List<Question> topicArr;
    private int categoryId;
    private boolean available;
    private int score;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<Question> getTopicArr() {
        return topicArr;
    }

    public void setTopicArr(List<Question> topicArr) {
        this.topicArr = topicArr;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
