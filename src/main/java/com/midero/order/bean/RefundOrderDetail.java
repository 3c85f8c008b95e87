/*
 * Describes one refunded order on top of the schedule data from ClassScheduleBean, typed with its
 * nested TimeDTOSBean: statuses, materials, teachers, four int amounts, an account type and two
 * long times. All accessors read or write their field directly, so lists are shared by reference,
 * and fields that are never set stay null or 0.
 */
package com.midero.order.bean;

import com.midero.live.bean.ClassDetailBean;
import com.midero.live.bean.ClassScheduleBean;
import com.midero.live.bean.MaterialBean;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class RefundOrderDetail extends ClassScheduleBean<RefundOrderDetail.TimeDTOSBean> {
    private int refundStatus;
    private int logisticsStatus;
    private List<MaterialBean> teachingMaterialDTOS;
    /**
     * Four amounts held as ints, so whole numbers only; nothing here checks that they add up or
     * stay non-negative.
     */
    private int orderPrice;
    private int hourAmount;
    private int materialsAmount;
    private int refundAmount;
    private int accountType;
    /**
     * payTime and refundTime are longs that both stay 0 when not set, so a 0 can't be told apart
     * from a real value of 0.
     */
    private long payTime;
    /**
     * Typed with RefundOrderDetail.TeacherDTOSBean, so a list typed with another class's
     * TeacherDTOSBean does not fit this setter.
     */
    private List<TeacherDTOSBean> teacherDTOS;
    private long refundTime;
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public int getLogisticsStatus() {
        return logisticsStatus;
    }

    public void setLogisticsStatus(int logisticsStatus) {
        this.logisticsStatus = logisticsStatus;
    }

    public List<MaterialBean> getTeachingMaterialDTOS() {
        return teachingMaterialDTOS;
    }

    public void setTeachingMaterialDTOS(List<MaterialBean> teachingMaterialDTOS) {
        this.teachingMaterialDTOS = teachingMaterialDTOS;
    }

    public int getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(int orderPrice) {
        this.orderPrice = orderPrice;
    }

    public int getHourAmount() {
        return hourAmount;
    }

    public void setHourAmount(int hourAmount) {
        this.hourAmount = hourAmount;
    }

    public int getMaterialsAmount() {
        return materialsAmount;
    }

    public void setMaterialsAmount(int materialsAmount) {
        this.materialsAmount = materialsAmount;
    }

    public int getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(int refundAmount) {
        this.refundAmount = refundAmount;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public List<TeacherDTOSBean> getTeacherDTOS() {
        return teacherDTOS;
    }

    public void setTeacherDTOS(List<TeacherDTOSBean> teacherDTOS) {
        this.teacherDTOS = teacherDTOS;
    }

    public long getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(long refundTime) {
        this.refundTime = refundTime;
    }

    /**
     * An empty subclass used as the type argument to ClassScheduleBean, keeping every member of
     * ClassDetailBean.TimeDTOSBean.
     */
    public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
    }

    /**
     * Empty as well; it gives teacherDTOS its own element type.
     */
    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }
}
