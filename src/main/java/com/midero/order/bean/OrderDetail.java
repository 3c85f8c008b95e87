/*
 * Describes one order in full on top of the schedule data from ClassScheduleBean, typed with its
 * nested TimeDTOSBean: a delivery address held in the nested JwOrderAddressDTOBean, teachers,
 * materials, four int amounts, an account type and a pay time. Every accessor just reads or writes
 * its field, so nested objects and lists are shared by reference with whoever set or reads them,
 * and a field that is never set stays null, 0 or 0L.
 */
package com.midero.order.bean;

import com.midero.live.bean.ClassDetailBean;
import com.midero.live.bean.ClassScheduleBean;
import com.midero.live.bean.MaterialBean;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class OrderDetail extends ClassScheduleBean<OrderDetail.TimeDTOSBean> {
    /**
     * Null when no address was set; read its parts only after a null check.
     */
    private OrderDetail.JwOrderAddressDTOBean jwOrderAddressDTO;
    private String className;
    private long orderId;
    private int logisticsStatus;
    private List<MaterialBean> teachingMaterialDTOS;
    /**
     * The four amounts are ints, so they hold whole numbers only; the bean does not compute any of
     * them from the others.
     */
    private int orderPrice;
    private int deductAmount;
    private int balanceAmount;
    private int payAmount;
    private int accountType;
    /**
     * Stays 0 when it is never set, so a 0 here can't be told apart from a real time of 0.
     */
    private long payTime;
    /**
     * Uses OrderDetail.TeacherDTOSBean, not the one in OrderBean, so a list typed with one class
     * can't be passed to the other's setter.
     */
    private List<TeacherDTOSBean> teacherDTOS;

    public OrderDetail.JwOrderAddressDTOBean getJwOrderAddressDTO() {
        return jwOrderAddressDTO;
    }

    public void setJwOrderAddressDTO(OrderDetail.JwOrderAddressDTOBean jwOrderAddressDTO) {
        this.jwOrderAddressDTO = jwOrderAddressDTO;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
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

    public int getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(int deductAmount) {
        this.deductAmount = deductAmount;
    }

    public int getBalanceAmount() {
        return balanceAmount;
    }

    public void setBalanceAmount(int balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public int getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(int payAmount) {
        this.payAmount = payAmount;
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

    /**
     * Six strings with plain accessors and no checks; any of them may be null, so code that joins
     * them into one line must guard each.
     */
    public static class JwOrderAddressDTOBean {
        private String province;
        private String realName;
        private String city;
        private String mobile;
        private String district;
        private String street;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }
    }

    /**
     * Adds nothing to ClassDetailBean.TimeDTOSBean; it is the type argument handed to
     * ClassScheduleBean above.
     */
    public static class TimeDTOSBean extends ClassDetailBean.TimeDTOSBean {
    }

    /**
     * Adds nothing either; it gives teacherDTOS an element type of its own.
     */
    public static class TeacherDTOSBean extends ClassDetailBean.TeacherDTOSBean {
    }
}
