package com.midero.order;

/**
 * One live-class order in the order list.
 */
public class OrderBean {
    private long orderId;
    private String className;

    public long getOrderId() {
        return orderId;
    }

    public String getClassName() {
        return className;
    }
}
