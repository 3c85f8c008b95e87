package com.midero.live.bean;

/**
 * What the order confirmation shows for a class: price, balance, coupons.
 */
public class PayDetailBean {

    /**
     * A coupon the user may apply.
     */
    public static class CouponsBean {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
