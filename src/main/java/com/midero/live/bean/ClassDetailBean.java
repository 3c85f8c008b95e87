/*
 * Carries the full detail of one class as plain fields, with four static nested element types for
 * the activity, service, teacher and time lists it holds. Every setter stores its argument and
 * every getter returns the stored value or reference, so nothing is validated, copied or derived;
 * the one conversion is getClassPrice, which widens the stored int to double. Lists stay null
 * until set, and a caller that edits a returned list edits the bean's own list. ServiceDTOSBean
 * reuses ActivityDTOSBean's fields through inheritance and adds a modification time.
 */
package com.midero.live.bean;

import java.util.List;

public class ClassDetailBean {

    /**
     * Primitive fields start at 0 or false, so a value that was never set reads the same as one
     * set to zero; the unit of this value is not fixed by the code.
     */
    private int aheadInTime;//提前进入教室的时间
    /**
     * beginTime, endTime and gmtModified are longs with no unit stated here, and nothing checks
     * that beginTime comes before endTime.
     */
    private long beginTime;//公开课开始时间
    private long endTime;//公开课结束时间
    private String classDesc;//公开课简介
    private String classDetail;//公开课详情
    private String className;//公开课名称
    private String teacherPicture;//讲师图片
    private String teacherWx;//讲师微信
    /**
     * The count fields are separate ints; no method relates classOutlineNums to the size of any
     * list, or classUsedPlaces to classPlaces.
     */
    private int classOutlineNums;//课纲数
    private int classPlaces;//总名额
    private int classPrice;//公开课价格
    private int classUsedPlaces;//已报名人数
    private int courseDifficulty;//课程难度
    private long gmtModified;//课程更新时间
    private int id;//公开课id
    private String subjectName;//科目名称
    private int timeType;//时间类型
    /**
     * The four lists are typed by the nested classes below and hold null until their setters run.
     */
    private List<ActivityDTOSBean> activityDTOS;//活动
    private List<ServiceDTOSBean> serviceDTOS;//服务
    private List<TeacherDTOSBean> teacherDTOS;//讲师列表
    private List<TimeDTOSBean> timeDTOS;//公开课上课时间列表
    /**
     * Kept as a String while the place counts are ints; nothing here derives it from classPlaces
     * minus classUsedPlaces, so it must be set on its own and can hold text that disagrees with
     * them.
     */
    private String classSurplusPlaces;//剩余人数
    private String schoolTime;//上课时间
    private String classAuditionResource;//试听视频资源
    private String classAuditionRoomId;//试听房间号
    private boolean classAuditionStatus;//是否可以开启试听
    /**
     * isBuy and isApplyEnd are ints rather than booleans, and no code here gives meaning to any
     * particular value.
     */
    private int isBuy;//是否已购买
    private int isApplyEnd;//能否发送申请连麦

    public String getClassAuditionRoomId() {
        return classAuditionRoomId;
    }

    public void setClassAuditionRoomId(String classAuditionRoomId) {
        this.classAuditionRoomId = classAuditionRoomId;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsApplyEnd() {
        return isApplyEnd;
    }

    public void setIsApplyEnd(int isApplyEnd) {
        this.isApplyEnd = isApplyEnd;
    }

    public int getAheadInTime() {
        return aheadInTime;
    }

    public void setAheadInTime(int aheadInTime) {
        this.aheadInTime = aheadInTime;
    }

    public String getClassSurplusPlaces() {
        return classSurplusPlaces;
    }

    public void setClassSurplusPlaces(String classSurplusPlaces) {
        this.classSurplusPlaces = classSurplusPlaces;
    }

    public String getSchoolTime() {
        return schoolTime;
    }

    public void setSchoolTime(String schoolTime) {
        this.schoolTime = schoolTime;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public String getClassAuditionResource() {
        return classAuditionResource;
    }

    public void setClassAuditionResource(String classAuditionResource) {
        this.classAuditionResource = classAuditionResource;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so bean-style tools see the
     * property as classAuditionStatus.
     */
    public boolean isClassAuditionStatus() {
        return classAuditionStatus;
    }

    public void setClassAuditionStatus(boolean classAuditionStatus) {
        this.classAuditionStatus = classAuditionStatus;
    }

    public String getClassDesc() {
        return classDesc;
    }

    public void setClassDesc(String classDesc) {
        this.classDesc = classDesc;
    }

    public String getClassDetail() {
        return classDetail;
    }

    public void setClassDetail(String classDetail) {
        this.classDetail = classDetail;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getClassOutlineNums() {
        return classOutlineNums;
    }

    public void setClassOutlineNums(int classOutlineNums) {
        this.classOutlineNums = classOutlineNums;
    }

    public int getClassPlaces() {
        return classPlaces;
    }

    public void setClassPlaces(int classPlaces) {
        this.classPlaces = classPlaces;
    }

    /**
     * Returns double although the field and setter use int; the int is widened, so a stored 199
     * comes back as 199.0, and every int value converts exactly.
     */
    public double getClassPrice() {
        return classPrice;
    }

    public void setClassPrice(int classPrice) {
        this.classPrice = classPrice;
    }

    public int getClassUsedPlaces() {
        return classUsedPlaces;
    }

    public void setClassUsedPlaces(int classUsedPlaces) {
        this.classUsedPlaces = classUsedPlaces;
    }

    public int getCourseDifficulty() {
        return courseDifficulty;
    }

    public void setCourseDifficulty(int courseDifficulty) {
        this.courseDifficulty = courseDifficulty;
    }

    /**
     * Reads courseId, which is declared at the bottom of the class; field order does not affect
     * access, and the value is 0 until set.
     */
    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(long gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTeacherPicture() {
        return teacherPicture;
    }

    public void setTeacherPicture(String teacherPicture) {
        this.teacherPicture = teacherPicture;
    }

    public String getTeacherWx() {
        return teacherWx;
    }

    public void setTeacherWx(String teacherWx) {
        this.teacherWx = teacherWx;
    }

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    /**
     * Returns the list the setter was given, not a copy, or null if it was never set.
     */
    public List<ActivityDTOSBean> getActivityDTOS() {
        return activityDTOS;
    }

    public void setActivityDTOS(List<ActivityDTOSBean> activityDTOS) {
        this.activityDTOS = activityDTOS;
    }

    public List<ServiceDTOSBean> getServiceDTOS() {
        return serviceDTOS;
    }

    public void setServiceDTOS(List<ServiceDTOSBean> serviceDTOS) {
        this.serviceDTOS = serviceDTOS;
    }

    public List<TeacherDTOSBean> getTeacherDTOS() {
        return teacherDTOS;
    }

    public void setTeacherDTOS(List<TeacherDTOSBean> teacherDTOS) {
        this.teacherDTOS = teacherDTOS;
    }

    public List<TimeDTOSBean> getTimeDTOS() {
        return timeDTOS;
    }

    public void setTimeDTOS(List<TimeDTOSBean> timeDTOS) {
        this.timeDTOS = timeDTOS;
    }

    /**
     * Fields are protected rather than private so the ServiceDTOSBean subclass can reach them
     * directly.
     */
    public static class ActivityDTOSBean {

        protected long gmtCreated;
        protected int id;
        protected String serviceDesc;
        protected String serviceName;
        protected int serviceType;

        public long getGmtCreated() {
            return gmtCreated;
        }

        public void setGmtCreated(long gmtCreated) {
            this.gmtCreated = gmtCreated;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getServiceDesc() {
            return serviceDesc;
        }

        public void setServiceDesc(String serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public int getServiceType() {
            return serviceType;
        }

        public void setServiceType(int serviceType) {
            this.serviceType = serviceType;
        }
    }

    /**
     * Inherits gmtCreated, id, serviceDesc, serviceName and serviceType with their accessors and
     * adds only gmtModified, so a service entry can also be passed wherever an ActivityDTOSBean is
     * expected.
     */
    public static class ServiceDTOSBean extends ActivityDTOSBean {

        private long gmtModified;

        public long getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(long gmtModified) {
            this.gmtModified = gmtModified;
        }
    }

    /**
     * Its teacherPicture and teacherWx are separate from the outer fields of the same names;
     * setting one never changes the other.
     */
    public static class TeacherDTOSBean {

        private int id;//讲师id
        private String teacherHeadImg;//讲师头像
        private String teacherName;//讲师名字
        private String teacherPicture;//讲师图片
        private int teacherType;//讲师类型
        private String teacherWx;//讲师微信

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public String getTeacherPicture() {
            return teacherPicture;
        }

        public void setTeacherPicture(String teacherPicture) {
            this.teacherPicture = teacherPicture;
        }

        public int getTeacherType() {
            return teacherType;
        }

        public void setTeacherType(int teacherType) {
            this.teacherType = teacherType;
        }

        public String getTeacherWx() {
            return teacherWx;
        }

        public void setTeacherWx(String teacherWx) {
            this.teacherWx = teacherWx;
        }
    }


    /**
     * Its timeType is independent of the outer bean's timeType; each entry carries its own.
     */
    public static class TimeDTOSBean {

        private int id;
        private String timeName;
        private int timeType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTimeName() {
            return timeName;
        }

        public void setTimeName(String timeName) {
            this.timeName = timeName;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }
    }


    public static class Bean{
    }

    private int courseId;//课程id

}
