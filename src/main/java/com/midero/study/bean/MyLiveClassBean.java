package com.midero.study.bean;

import com.midero.live.bean.ClassDetailBean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class MyLiveClassBean {

    public static class ClassBean {
        private String subjectName;
        private String className;
        private List<TeacherDTOSBean> teacherDTOS;
        private int timeType;
        private List<MyLiveClassBean.ClassBean.TimeDTOSBean> timeDTOS;
        private long beginTime;
        private long endTime;
        private String schoolTime;
        private String classOutlineNums;
        private String outlineId;
        private long nextTime;
        private int id;

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public List<TeacherDTOSBean> getTeacherDTOS() {
            return teacherDTOS;
        }

        public void setTeacherDTOS(List<TeacherDTOSBean> teacherDTOS) {
            this.teacherDTOS = teacherDTOS;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public List<MyLiveClassBean.ClassBean.TimeDTOSBean> getTimeDTOS() {
            return timeDTOS;
        }

        public void setTimeDTOS(List<MyLiveClassBean.ClassBean.TimeDTOSBean> timeDTOS) {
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

        public String getOutlineId() {
            return outlineId;
        }

        public void setOutlineId(String outlineId) {
            this.outlineId = outlineId;
        }

        public long getNextTime() {
            return nextTime;
        }

        public void setNextTime(long nextTime) {
            this.nextTime = nextTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
        }
    }

    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }
}
