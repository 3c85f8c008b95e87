/*
 * Describes one order on top of the schedule data it inherits from ClassScheduleBean, typed with
 * its own nested TimeDTOSBean, and adds lists of teachers and materials plus status, amount and id
 * fields. All accessors plainly read or write their field, so a list is stored and returned as the
 * same reference, and a caller that edits a returned list edits the bean.
 */
package com.midero.order;

import com.midero.live.bean.ClassDetailBean;
import com.midero.live.bean.ClassScheduleBean;
import com.midero.live.bean.MaterialBean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class OrderBean extends ClassScheduleBean<OrderBean.TimeDTOSBean> {
    /**
     * Null until set, so callers that loop over it need a null check first.
     */
    private List<MaterialBean> teachingMaterialDTOS;
    private int refundStatus;
    private int logisticsStatus;
    private String logistics;
    private String className;
    private String thumbnails;
    private List<OrderBean.TeacherDTOSBean> teacherDTOS;
    private int payAmount;
    /**
     * A long, unlike the int fields, so ids past Integer.MAX_VALUE still fit.
     */
    private long orderId;

    public List<MaterialBean> getTeachingMaterialDTOS() {
        return teachingMaterialDTOS;
    }

    public void setTeachingMaterialDTOS(List<MaterialBean> teachingMaterialDTOS) {
        this.teachingMaterialDTOS = teachingMaterialDTOS;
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

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public List<OrderBean.TeacherDTOSBean> getTeacherDTOS() {
        return teacherDTOS;
    }

    public void setTeacherDTOS(List<OrderBean.TeacherDTOSBean> teacherDTOS) {
        this.teacherDTOS = teacherDTOS;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    /**
     * Adds no members; it names the teacher type inside OrderBean, while every field and method
     * comes from ClassDetailBean.TeacherDTOSBean.
     */
    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }

    /**
     * Also empty; it is the type argument given to ClassScheduleBean above, so an order's schedule
     * entries are typed as this class.
     */
    public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
    }
}
