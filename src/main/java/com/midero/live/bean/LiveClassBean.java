package com.midero.live.bean;

/**
 * A live class as the class lists show it.
 */
public class LiveClassBean {
    private int id;
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }

    /**
     * One teacher of the class.
     */
    public static class TeacherDTOSBean {
        private String teacherName;
        private String teacherHeadImg;

        public String getTeacherName() {
            return teacherName;
        }

        public String getTeacherHeadImg() {
            return teacherHeadImg;
        }
    }
}
