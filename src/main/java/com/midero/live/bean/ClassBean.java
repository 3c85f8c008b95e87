/*
 * Holds one class card's data. Title, name and price are fixed by the constructor and read by
 * getters. The tag, dates, time, teacher and image fields are only written, through setters, and
 * this class has no getters for them.
 */
package com.midero.live.bean;

/**
 * One class card of the live-class list: its title line, name and price text, with the teacher and
 * detail images that ClassJson fills in.
 */
public class ClassBean {
    private String title;
    private String name;
    /**
     * The price is a String, so it is kept as text.
     */
    private String price;
    private String tag;
    private String beginDate;
    private String endDate;
    private String time;
    private String teacherName;
    private String teacherIcon;
    private String teacherBigImage;
    private String classDetailImageUrl;

    /**
     * The three card fields have no setters, so they are fixed once the bean is built.
     */
    public ClassBean(String title, String name, String price) {
        this.title = title;
        this.name = name;
        this.price = price;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherIcon(String teacherIcon) {
        this.teacherIcon = teacherIcon;
    }

    public void setTeacherBigImage(String teacherBigImage) {
        this.teacherBigImage = teacherBigImage;
    }

    public void setClassDetailImageUrl(String classDetailImageUrl) {
        this.classDetailImageUrl = classDetailImageUrl;
    }
}
