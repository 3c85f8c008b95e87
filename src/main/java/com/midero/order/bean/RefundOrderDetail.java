package com.midero.order.bean;

/**
 * The refund state of an order.
 */
public class RefundOrderDetail {
    private int refundStatus;

    public int getRefundStatus() {
        return refundStatus;
    }
}
