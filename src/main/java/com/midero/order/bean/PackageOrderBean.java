/*
 * Holds five values of a package order with plain accessors and no checks, so each field that is
 * never set stays null or 0.
 */
package com.midero.order.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class PackageOrderBean {
    private int logisticsStatus;
    private String logistics;
    private String targetName;
    private String thumbnails;
    /**
     * Kept as a string, not a number; code that does arithmetic with it must parse it and handle
     * null or text that is not a number.
     */
    private String point;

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

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
