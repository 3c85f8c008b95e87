/*
 * Holds one teacher's profile: an id, a name, a head image, a short intro, a tags string and an
 * ordered list of key and value pairs for the longer introduction. Unlike PayDetailBean it is not
 * Serializable, so as it stands it cannot be put in a Bundle as a Serializable.
 */
package com.midero.live.bean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class TeacherDetailBean {
    private String id;
    /**
     * The list keeps the order it was set in, so the pairs show in that order. It stays null until
     * set.
     */
    private List<TeacherDetailBean.TeacherIntroduceBean> teacherIntroduce;
    private String teacherHeadImg;
    private String teacherName;
    private String teacherIntro;
    /**
     * The tags arrive as one string, and this class does not split it.
     */
    private String teacherTags;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<TeacherDetailBean.TeacherIntroduceBean> getTeacherIntroduce() {
        return teacherIntroduce;
    }

    public void setTeacherIntroduce(List<TeacherDetailBean.TeacherIntroduceBean> teacherIntroduce) {
        this.teacherIntroduce = teacherIntroduce;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }

    public void setTeacherHeadImg(String teacherHeadImg) {
        this.teacherHeadImg = teacherHeadImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public String getTeacherTags() {
        return teacherTags;
    }

    public void setTeacherTags(String teacherTags) {
        this.teacherTags = teacherTags;
    }

    public static class TeacherIntroduceBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
