package com.midero.live.bean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class LiveClassBean {
    private String className;
    private int timeType;
    private List<TimeDTOSBean> timeDTOS;
    private long beginTime;
    private long endTime;
    private String schoolTime;
    private String classOutlineNums;
    private int courseDifficulty;
    private int classPrice;
    private List<TeacherDTOSBean> teacherDTOS;
    private String classSurplusPlaces;
    private int id;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public List<TimeDTOSBean> getTimeDTOS() {
        return timeDTOS;
    }

    public void setTimeDTOS(List<TimeDTOSBean> timeDTOS) {
        this.timeDTOS = timeDTOS;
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

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }

    public String getClassOutlineNums() {
        return classOutlineNums;
    }

    public void setClassOutlineNums(String classOutlineNums) {
        this.classOutlineNums = classOutlineNums;
    }

    public int getCourseDifficulty() {
        return courseDifficulty;
    }

    public void setCourseDifficulty(int courseDifficulty) {
        this.courseDifficulty = courseDifficulty;
    }

    public int getClassPrice() {
        return classPrice;
    }

    public void setClassPrice(int classPrice) {
        this.classPrice = classPrice;
    }

    public List<TeacherDTOSBean> getTeacherDTOS() {
        return teacherDTOS;
    }

    public void setTeacherDTOS(List<TeacherDTOSBean> teacherDTOS) {
        this.teacherDTOS = teacherDTOS;
    }

    public String getClassSurplusPlaces() {
        return classSurplusPlaces;
    }

    public void setClassSurplusPlaces(String classSurplusPlaces) {
        this.classSurplusPlaces = classSurplusPlaces;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }

    public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
    }
}
