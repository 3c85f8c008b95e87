/*
 * Carries what a pay screen shows for one class: price, balance, time range, teachers, schedule
 * slots, teaching materials, coupons and an agreement address. The outer class and its three
 * nested classes implement Serializable, and so does MaterialBean, because Java serialization
 * fails with NotSerializableException on the first object it reaches that does not. Any new field
 * type must keep that rule. Each getter hands back the stored list itself, so a screen that edits
 * the list edits the bean.
 */
package com.midero.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class PayDetailBean implements Serializable {
    /**
     * The price is a double while the balance below is an int, so a sum of the two is a double.
     */
    private double classPrice;
    private int balance;
    /**
     * The lists stay null until set, so a screen looping over them must check for null as well as
     * for an empty list.
     */
    private List<TeacherDTOSBean> teacherDTOS;
    /**
     * Begin and end times are strings here, unlike the long times of CouponsBean, so they are
     * shown as given and not compared as numbers.
     */
    private String beginTime;
    private String endTime;
    private List<PayDetailBean.TimeDTOSBean> timeDTOS;
    private String schoolTime;
    /**
     * Held as text rather than as a number, so any count shown comes straight from the string.
     */
    private String classOutlineNums;
    /**
     * Reuses MaterialBean, so each entry gives a name, a count and a price.
     */
    private List<MaterialBean> teachingMaterialDTOS;
    private List<PayDetailBean.CouponsBean> coupons;
    private String agreementUrl;
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public double getClassPrice() {
        return classPrice;
    }

    public void setClassPrice(double classPrice) {
        this.classPrice = classPrice;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public List<TeacherDTOSBean> getTeacherDTOS() {
        return teacherDTOS;
    }

    public void setTeacherDTOS(List<TeacherDTOSBean> teacherDTOS) {
        this.teacherDTOS = teacherDTOS;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<PayDetailBean.TimeDTOSBean> getTimeDTOS() {
        return timeDTOS;
    }

    public void setTimeDTOS(List<PayDetailBean.TimeDTOSBean> timeDTOS) {
        this.timeDTOS = timeDTOS;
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

    public List<MaterialBean> getTeachingMaterialDTOS() {
        return teachingMaterialDTOS;
    }

    public void setTeachingMaterialDTOS(List<MaterialBean> teachingMaterialDTOS) {
        this.teachingMaterialDTOS = teachingMaterialDTOS;
    }

    public List<PayDetailBean.CouponsBean> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<PayDetailBean.CouponsBean> coupons) {
        this.coupons = coupons;
    }

    public String getAgreementUrl() {
        return agreementUrl;
    }

    public void setAgreementUrl(String agreementUrl) {
        this.agreementUrl = agreementUrl;
    }

    /**
     * One coupon. Its start and end times are longs, while its amount, deduction and limit are
     * ints. The class keeps no rule tying these together, so any check, such as whether a price
     * reaches the limit, is done by the caller.
     */
    public static class CouponsBean implements Serializable {
        private int id;
        private long startTime;
        private long endTime;
        private int amount;
        private int deductAmount;
        private int limitAmount;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public int getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(int deductAmount) {
            this.deductAmount = deductAmount;
        }

        public int getLimitAmount() {
            return limitAmount;
        }

        public void setLimitAmount(int limitAmount) {
            this.limitAmount = limitAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One schedule slot: a numeric type and the text shown for it.
     */
    public static class TimeDTOSBean implements Serializable {
        private int timeType;
        private String timeName;

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public String getTimeName() {
            return timeName;
        }

        public void setTimeName(String timeName) {
            this.timeName = timeName;
        }
    }

    /**
     * One teacher: a numeric type, a name and a head image string.
     */
    public static class TeacherDTOSBean implements Serializable {
        private int teacherType;
        private String teacherName;
        private String teacherHeadImg;

        public int getTeacherType() {
            return teacherType;
        }

        public void setTeacherType(int teacherType) {
            this.teacherType = teacherType;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getTeacherHeadImg() {
            return teacherHeadImg;
        }

        public void setTeacherHeadImg(String teacherHeadImg) {
            this.teacherHeadImg = teacherHeadImg;
        }
    }
}
