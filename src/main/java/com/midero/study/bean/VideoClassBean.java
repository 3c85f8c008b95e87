/*
 * Holds a video class as listed to the user: teacher, name, thumbnails, view count and authVal,
 * all as Strings. It only holds values; because viewNum is a String, it is shown as received, and
 * any arithmetic on it needs parsing first.
 */
package com.midero.study.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class VideoClassBean {
    private String teacher;
    private String name;
    private String thumbnails;
    private String viewNum;
    private String authVal;

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getViewNum() {
        return viewNum;
    }

    public void setViewNum(String viewNum) {
        this.viewNum = viewNum;
    }

    public String getAuthVal() {
        return authVal;
    }

    public void setAuthVal(String authVal) {
        this.authVal = authVal;
    }
}
