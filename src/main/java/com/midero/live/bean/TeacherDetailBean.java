package com.midero.live.bean;

import java.util.List;

/**
 * A teacher's profile.
 */
public class TeacherDetailBean {
    private int id;
    private String teacherName;
    private String teacherHeadImg;
    private String teacherIntro;
    private String teacherTags;
    private List<TeacherIntroduceBean> teacherIntroduce;

    public int getId() {
        return id;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public String getTeacherTags() {
        return teacherTags;
    }

    public List<TeacherIntroduceBean> getTeacherIntroduce() {
        return teacherIntroduce;
    }

    /**
     * One line of the profile: a heading and its text.
     */
    public static class TeacherIntroduceBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
