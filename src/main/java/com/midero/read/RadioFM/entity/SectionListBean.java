/*
 * Holds one section as the app server describes it: flags for sharing, bonus and availability, its
 * id, name and score, and the categories under it. It is Serializable, so a section can travel
 * whole in an Intent or Bundle, which requires every Category in the list to be serializable as
 * well.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class SectionListBean implements Serializable {
    private boolean share;
    private boolean bonus;
    private int sectionId;
    private boolean available;
    private String sectionName;
    private int score;
    /**
     * May be null when nothing set it; the getter returns this same list object, not a copy.
     */
    private List<Category> categoryList;

    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public boolean isBonus() {
        return bonus;
    }

    public void setBonus(boolean bonus) {
        this.bonus = bonus;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
