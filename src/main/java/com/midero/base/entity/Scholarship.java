/*
 * Holds one scholarship record: task code, mobile, description, a creation time, two amounts and
 * an int jourType. The creation time and both amounts are Strings, so this class does no date
 * parsing or arithmetic; code needing numbers must parse them first.
 */
package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Scholarship {
    private String taskCode;
    private String mobile;
    private String description;
    /**
     * Stored as received text; no time zone or format is applied here.
     */
    private String gmtCreate;
    private String scholarship;
    private String dealScholarship;
    /**
     * Kept as a raw int; this class gives its values no names and no range check.
     */
    private int jourType;

    public String getTaskCode() {
        return taskCode;
    }

    public void setTaskCode(String taskCode) {
        this.taskCode = taskCode;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getScholarship() {
        return scholarship;
    }

    public void setScholarship(String scholarship) {
        this.scholarship = scholarship;
    }

    public String getDealScholarship() {
        return dealScholarship;
    }

    public void setDealScholarship(String dealScholarship) {
        this.dealScholarship = dealScholarship;
    }

    public int getJourType() {
        return jourType;
    }

    public void setJourType(int jourType) {
        this.jourType = jourType;
    }
}
