package com.midero.live.bean;

import java.util.List;

/**
 * When a class runs, as the class lists, orders and refunds carry it: its time type and time entries
 * (T), first and last day (epoch ms), the hour and the number of lectures.
 */
public class ClassScheduleBean<T> {
    private int timeType;
    private List<T> timeDTOS;
    private long beginTime;
    private long endTime;
    private String schoolTime;
    private String classOutlineNums;

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public List<T> getTimeDTOS() {
        return timeDTOS;
    }

    public void setTimeDTOS(List<T> timeDTOS) {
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
}
