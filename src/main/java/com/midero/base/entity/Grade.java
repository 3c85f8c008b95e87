package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Grade {
    private String name;
    private int gradeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGradeId() {
        return gradeId;
    }

    public void setGradeId(int gradeId) {
        this.gradeId = gradeId;
    }
}
