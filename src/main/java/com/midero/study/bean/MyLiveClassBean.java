/*
 * Groups the types for a user's live classes; the outer class has no fields of its own and only
 * nests ClassBean and TeacherDTOSBean. ClassBean extends ClassScheduleBean with its own nested
 * TimeDTOSBean as the type argument and adds subject and class names, teachers, an outline id, the
 * next time and an id. The two nested bean types add nothing to the ClassDetailBean types they
 * extend and only give this package its own names for them.
 */
package com.midero.study.bean;

import com.midero.live.bean.ClassDetailBean;
import com.midero.live.bean.ClassScheduleBean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class MyLiveClassBean {

    /**
     * The type argument is the nested TimeDTOSBean, so whatever ClassScheduleBean types with its
     * parameter uses that class here.
     */
    public static class ClassBean extends ClassScheduleBean<MyLiveClassBean.ClassBean.TimeDTOSBean> {
        private String subjectName;
        private String className;
        private List<TeacherDTOSBean> teacherDTOS;
        /**
         * outlineId is a String while id below is an int.
         */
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

        /**
         * An empty subclass; it inherits every field and accessor of ClassDetailBean.TimeDTOSBean.
         */
        public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
        }
    }

    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }
}
