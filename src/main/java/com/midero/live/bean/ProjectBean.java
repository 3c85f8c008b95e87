/*
 * Groups courses under one category name, holding a list of CourseDTOSBean entries that describe
 * each course by ids, names, text and counts. All members are stored fields with plain accessors;
 * the ids are kept as ints and nothing here resolves them to the records they refer to.
 */
package com.midero.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable; only the nested course entries do.
 */
public class ProjectBean  {

    private String categoryName;//分类名称
    /**
     * Stored and returned by reference, null until set.
     */
    private List<CourseDTOSBean> courseDTOS;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<CourseDTOSBean> getCourseDTOS() {
        return courseDTOS;
    }

    public void setCourseDTOS(List<CourseDTOSBean> courseDTOS) {
        this.courseDTOS = courseDTOS;
    }

    /**
     * Serializable without a serialVersionUID, so Java computes the version from the class shape
     * and any field change alters it.
     */
    public static class CourseDTOSBean implements Serializable{
        private int categoryId;//专项班id
        private int classNum;//课节数
        /**
         * Kept on each course apart from the outer categoryName; nothing keeps the two in step.
         */
        private String courseCategoryName;//专项班名字(偏向)
        private String courseDesc;//课程描述
        /**
         * An int with no range enforced here.
         */
        private int courseDifficulty;//课程难度
        private String courseImg;//课程封面
        private String courseName;//课程名称
        private int gradeId;//年级id
        private int id;
        private int subjectId;//科目id

        public int getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public int getClassNum() {
            return classNum;
        }

        public void setClassNum(int classNum) {
            this.classNum = classNum;
        }

        public String getCourseCategoryName() {
            return courseCategoryName;
        }

        public void setCourseCategoryName(String courseCategoryName) {
            this.courseCategoryName = courseCategoryName;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }

        public int getCourseDifficulty() {
            return courseDifficulty;
        }

        public void setCourseDifficulty(int courseDifficulty) {
            this.courseDifficulty = courseDifficulty;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
        }

        public int getGradeId() {
            return gradeId;
        }

        public void setGradeId(int gradeId) {
            this.gradeId = gradeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }
    }
}
