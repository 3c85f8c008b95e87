/*
 * Plain data holder pairing one ScholarshipBean summary with a list of ScholarshipDescBean rows,
 * one per friend entry. It only stores and returns values: no totals are derived, so the summary's
 * figures are not checked against the rows. Both outer fields stay null until set, and the list
 * getter returns the stored list itself.
 */
package com.midero.base.entity;

import java.util.List;

public class InvitedPerson {

    /**
     * The outer field is named scholarship but holds a ScholarshipBean, which has its own double
     * scholarship field.
     */
    private ScholarshipBean scholarship;
    private List<ScholarshipDescBean> scholarshipDesc;

    public ScholarshipBean getScholarship() {
        return scholarship;
    }

    public void setScholarship(ScholarshipBean scholarship) {
        this.scholarship = scholarship;
    }

    public List<ScholarshipDescBean> getScholarshipDesc() {
        return scholarshipDesc;
    }

    public void setScholarshipDesc(List<ScholarshipDescBean> scholarshipDesc) {
        this.scholarshipDesc = scholarshipDesc;
    }

    /**
     * Summary values: two int counts and one double amount, all zero until set.
     */
    public static class ScholarshipBean {

        private int loginNum;
        /**
         * A double in binary floating point, so decimal amounts such as 0.1 may not be exact when
         * added or compared.
         */
        private double scholarship;
        private int friendNum;

        public int getLoginNum() {
            return loginNum;
        }

        public void setLoginNum(int loginNum) {
            this.loginNum = loginNum;
        }

        public int getFriendNum() {
            return friendNum;
        }

        public void setFriendNum(int friendNum) {
            this.friendNum = friendNum;
        }

        public double getScholarship() {
            return scholarship;
        }

        public void setScholarship(double scholarship) {
            this.scholarship = scholarship;
        }
    }

    /**
     * One row per friend, identified by friendId; the three amounts and the summary's amount are
     * separate fields that this class never relates to each other.
     */
    public static class ScholarshipDescBean {

        private double inviteScholarship;
        private int friendId;
        /**
         * Stored as a long with no unit or time zone conversion in this class.
         */
        private long registerTime;
        private double consumeScholarship;
        /**
         * Kept as a raw int code; the class gives no meaning to particular values.
         */
        private int loginStatus;
        /**
         * The only reference field in the row, so the only one that can be null.
         */
        private String mobile;
        private double scholarship;

        public int getLoginStatus() {
            return loginStatus;
        }

        public void setLoginStatus(int loginStatus) {
            this.loginStatus = loginStatus;
        }

        public double getConsumeScholarship() {
            return consumeScholarship;
        }

        public void setConsumeScholarship(double consumeScholarship) {
            this.consumeScholarship = consumeScholarship;
        }

        public int getFriendId() {
            return friendId;
        }

        public void setFriendId(int friendId) {
            this.friendId = friendId;
        }

        public double getInviteScholarship() {
            return inviteScholarship;
        }

        public void setInviteScholarship(double inviteScholarship) {
            this.inviteScholarship = inviteScholarship;
        }

        public long getRegisterTime() {
            return registerTime;
        }

        public void setRegisterTime(long registerTime) {
            this.registerTime = registerTime;
        }

        public double getScholarship() {
            return scholarship;
        }

        public void setScholarship(double scholarship) {
            this.scholarship = scholarship;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
