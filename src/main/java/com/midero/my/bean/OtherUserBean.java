/*
 * Holds one user entry: a create time as a long, a mobile, pname and an int userId.
 */
package com.midero.my.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class OtherUserBean {
    private long gmtCreate;
    private String mobile;
    private String pname;
    /**
     * UserBean keeps its userId as a double, so matching this int against it needs a conversion on
     * one side.
     */
    private int userId;

    public long getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(long gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
