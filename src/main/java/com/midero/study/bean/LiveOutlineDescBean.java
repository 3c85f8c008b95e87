/*
 * Describes one outline item of a live class: outline and class names, the class id, begin and end
 * times, the teacher, a live status code, and a string id and token. It only holds values; nothing
 * here checks that endTime follows beginTime or limits which values liveStatus takes.
 */
package com.midero.study.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class LiveOutlineDescBean {
    private String outlineName;
    private String className;
    private int classId;
    /**
     * Begin and end times are plain longs; no unit or time zone is fixed by this class.
     */
    private long beginTime;
    private long endTime;
    private String teacherName;
    private int liveStatus;
    /**
     * A String, while classId is an int, so the two ids are not interchangeable.
     */
    private String id;
    private String token;

    public String getOutlineName() {
        return outlineName;
    }

    public void setOutlineName(String outlineName) {
        this.outlineName = outlineName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
