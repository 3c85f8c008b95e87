package com.midero.order.bean;

/**
 * One gift-package (points) order.
 */
public class PackageOrderBean {
    private String targetName;
    private int point;

    public String getTargetName() {
        return targetName;
    }

    public int getPoint() {
        return point;
    }
}
