/*
 * Extends ClassScheduleBean with the time entry type fixed to its own TimeDTOSBean. A live class
 * therefore carries the inherited schedule fields plus its name, difficulty, price, remaining
 * places, teachers and id. The two nested classes add nothing and reuse ClassDetailBean's teacher
 * and time shapes under this class's name.
 */
package com.midero.live.bean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class LiveClassBean extends ClassScheduleBean<LiveClassBean.TimeDTOSBean> {
    private String className;
    private int courseDifficulty;
    private int classPrice;
    private List<TeacherDTOSBean> teacherDTOS;
    /**
     * Remaining places are a String, unlike the int price.
     */
    private String classSurplusPlaces;
    private int id;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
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

    /**
     * An empty subclass with the parent's fields, giving this bean's list a distinct type.
     */
    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }

    public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
    }
}
