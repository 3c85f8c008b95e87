/*
 * Mutable, Serializable holder of int, long and String fields, each with a plain get/set pair. No
 * constructor fills them and no setter checks its value, so ints and longs start at 0 and strings
 * at null. No field is computed from another.
 */
package com.midero.study.bean;

import java.io.Serializable;

/**
 * Serializable is what allows an instance to be written into a Bundle or Intent extra as one
 * object.
 */
public class StudyResultBean implements Serializable {

    private int id;
    private int userId;
    private int star;
    private int listenHour;
    private int listenTime;
    /**
     * rightRate is stored as given. Nothing here computes it from the three answer counts, so a
     * caller that changes those counts must also update it.
     */
    private int rightRate;
    private int outlineId;
    /**
     * isGenerate and refundStatus are plain ints. Their allowed values are not checked or listed
     * here.
     */
    private int isGenerate;
    private int refundStatus;
    /**
     * The right, error and no-answer counts are independent fields. Their sum is not stored or
     * checked anywhere in this class.
     */
    private int answerRightCount;
    private int answerErrorCount;
    private int answerNoCount;
    /**
     * Both timestamps are longs and default to 0 when the source data leaves them out.
     */
    private long gmtCreated;
    private long gmtModified;
    /**
     * studentCode, userName and smallPhoto stay null unless set.
     */
    private String studentCode;
    private String userName;
    private String smallPhoto;

    public int getIsGenerate() {
        return isGenerate;
    }

    public void setIsGenerate(int isGenerate) {
        this.isGenerate = isGenerate;
    }

    public int getAnswerErrorCount() {
        return answerErrorCount;
    }

    public void setAnswerErrorCount(int answerErrorCount) {
        this.answerErrorCount = answerErrorCount;
    }

    public int getAnswerNoCount() {
        return answerNoCount;
    }

    public void setAnswerNoCount(int answerNoCount) {
        this.answerNoCount = answerNoCount;
    }

    public int getAnswerRightCount() {
        return answerRightCount;
    }

    public void setAnswerRightCount(int answerRightCount) {
        this.answerRightCount = answerRightCount;
    }

    public long getGmtCreated() {
        return gmtCreated;
    }

    public void setGmtCreated(long gmtCreated) {
        this.gmtCreated = gmtCreated;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getListenHour() {
        return listenHour;
    }

    public void setListenHour(int listenHour) {
        this.listenHour = listenHour;
    }

    public int getListenTime() {
        return listenTime;
    }

    public void setListenTime(int listenTime) {
        this.listenTime = listenTime;
    }

    public int getOutlineId() {
        return outlineId;
    }

    public void setOutlineId(int outlineId) {
        this.outlineId = outlineId;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getRightRate() {
        return rightRate;
    }

    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getStudentCode() {
        return studentCode;
    }

    public void setStudentCode(String studentCode) {
        this.studentCode = studentCode;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSmallPhoto() {
        return smallPhoto;
    }

    public void setSmallPhoto(String smallPhoto) {
        this.smallPhoto = smallPhoto;
    }
}
