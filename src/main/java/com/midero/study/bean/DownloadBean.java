/*
 * Describes one downloadable learning material: its link, name and size, when it was created, and
 * an addEnd flag. It only holds values: each getter returns the field as set, and a field never
 * set reads as false, null or 0.
 */
package com.midero.study.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class DownloadBean {
    private boolean addEnd;
    private String learningMaterialUrl;
    private String learningMaterialName;
    /**
     * An int, so a size above Integer.MAX_VALUE cannot be held here.
     */
    private int learningMaterialSize;
    private long gmtCreated;

    public boolean isAddEnd() {
        return addEnd;
    }

    public void setAddEnd(boolean addEnd) {
        this.addEnd = addEnd;
    }

    public String getLearningMaterialUrl() {
        return learningMaterialUrl;
    }

    public void setLearningMaterialUrl(String learningMaterialUrl) {
        this.learningMaterialUrl = learningMaterialUrl;
    }

    public String getLearningMaterialName() {
        return learningMaterialName;
    }

    public void setLearningMaterialName(String learningMaterialName) {
        this.learningMaterialName = learningMaterialName;
    }

    public int getLearningMaterialSize() {
        return learningMaterialSize;
    }

    public void setLearningMaterialSize(int learningMaterialSize) {
        this.learningMaterialSize = learningMaterialSize;
    }

    public long getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(long gmtCreated) {
        this.gmtCreated = gmtCreated;
    }
}
