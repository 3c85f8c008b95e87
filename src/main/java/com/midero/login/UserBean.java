package com.midero.login;

/**
 * Data of the app server, as the screens read it.
 */
public class UserBean {
    private String sessionId;
    private double userId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public double getUserId() {
        return userId;
    }

    public void setUserId(double userId) {
        this.userId = userId;
    }
}
