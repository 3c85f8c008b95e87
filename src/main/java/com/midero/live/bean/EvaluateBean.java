/*
 * Carries evaluation data for a teacher: a total count, a favorable rate, a list of individual
 * evaluations and a list of tag summaries, all as plain fields with getters and setters. Nothing
 * ties evaluateCount to the size of evaluateTeacherDTOS or checks the rate's range, so each value
 * is only what was set.
 */
package com.midero.live.bean;

import java.util.List;

public class EvaluateBean {

    private int evaluateCount;
    private int teacherFavorableRate;
    /**
     * Lists are stored and returned by reference and stay null until set.
     */
    private List<EvaluateTeacherDTOSBean> evaluateTeacherDTOS;
    private List<TagsBean> tags;

    public int getEvaluateCount() {
        return evaluateCount;
    }

    public void setEvaluateCount(int evaluateCount) {
        this.evaluateCount = evaluateCount;
    }

    public int getTeacherFavorableRate() {
        return teacherFavorableRate;
    }

    public void setTeacherFavorableRate(int teacherFavorableRate) {
        this.teacherFavorableRate = teacherFavorableRate;
    }

    public List<EvaluateTeacherDTOSBean> getEvaluateTeacherDTOS() {
        return evaluateTeacherDTOS;
    }

    public void setEvaluateTeacherDTOS(List<EvaluateTeacherDTOSBean> evaluateTeacherDTOS) {
        this.evaluateTeacherDTOS = evaluateTeacherDTOS;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    /**
     * Each entry is one evaluation; its tags field is a single string, unlike the outer list of
     * TagsBean, so any splitting is left to the caller.
     */
    public static class EvaluateTeacherDTOSBean {
        private String evaluateContent;//评价内容，可能为null
        /**
         * No range for evaluateValue is enforced here.
         */
        private int evaluateValue;//评价值
        private int id;//评价id
        private String smallPhoto;//头像
        private String tags;//逗号分隔的标签
        private int teacherId;//教师id
        private int userId;//用户id
        private String userName;//用户名字
        /**
         * A long with no unit stated in this code.
         */
        private long gmtCreated;//评价时间

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public void setEvaluateContent(String evaluateContent) {
            this.evaluateContent = evaluateContent;
        }

        public int getEvaluateValue() {
            return evaluateValue;
        }

        public void setEvaluateValue(int evaluateValue) {
            this.evaluateValue = evaluateValue;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getSmallPhoto() {
            return smallPhoto;
        }

        public void setSmallPhoto(String smallPhoto) {
            this.smallPhoto = smallPhoto;
        }

        public String getTags() {
            return tags;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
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

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }
    }

    /**
     * num is a String rather than a number, so a caller that sums or compares counts must parse it
     * and handle non-numeric text.
     */
    public static class TagsBean {

        private String num;
        private String tagName;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getTagName() {
            return tagName;
        }

        public void setTagName(String tagName) {
            this.tagName = tagName;
        }
    }

}
