/*
 * Holds one book's display data: grade, volume, subject and version names, a cover image address,
 * a learning-progress text, an all-stars flag and the int bookId. Every member is a plain getter
 * or setter with no checks or defaults beyond Java's.
 */
package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Book {
    private String gradeName;
    private String volumeName;
    /**
     * Set independently of any star counts; nothing here derives it from other fields.
     */
    private boolean allStar;
    private int bookId;
    private String subjectName;
    private String imgUrl;
    private String versionName;
    /**
     * Kept as text rather than a number, so this class does no progress arithmetic and shows it as
     * given.
     */
    private String learningProcess;

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getVolumeName() {
        return volumeName;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public boolean isAllStar() {
        return allStar;
    }

    public void setAllStar(boolean allStar) {
        this.allStar = allStar;
    }

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getLearningProcess() {
        return learningProcess;
    }

    public void setLearningProcess(String learningProcess) {
        this.learningProcess = learningProcess;
    }
}
