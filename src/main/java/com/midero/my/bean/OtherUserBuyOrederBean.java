/*
 * Holds one page of order records: currentPage and a list of PageDataBean entries. The outer bean
 * only stores the page number and the list, so joining pages or finding the last page happens in
 * the code that loads them. pageData stays null until set, and its getter returns the stored list
 * itself.
 */
package com.midero.my.bean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class OtherUserBuyOrederBean {
    private int currentPage;
    private List<PageDataBean> pageData;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<PageDataBean> getPageData() {
        return pageData;
    }

    public void setPageData(List<PageDataBean> pageData) {
        this.pageData = pageData;
    }

    /**
     * One order: strings for the item name, the image, the order id and two mobiles, three times
     * as longs and six amounts as ints.
     */
    public static class PageDataBean {
        private String bizName;
        private String commodityImg;
        private String orderId;
        private String userMobile;
        private String agentMobile;
        /**
         * All three times are longs that read 0 when never set, so a record with no settle time
         * holds 0 in settleTime rather than null.
         */
        private long payTime;
        private long predictSettleTime;
        private long settleTime;
        /**
         * The six amounts are separate ints with no rule between them in this class. Nothing here
         * keeps any relation among payAmount, refundAmount, actualPayAmount and the sc amounts;
         * any such sum is worked out by whoever reads them.
         */
        private int payAmount;
        private int refundAmount;
        private int actualPayAmount;
        private int actualScAmount;
        /**
         * A sum of several of these ints stays an int and wraps past 2,147,483,647; widening to
         * long before adding keeps the total exact.
         */
        private int scAmount;
        private int areaScAmount;

        public String getBizName() {
            return bizName;
        }

        public void setBizName(String bizName) {
            this.bizName = bizName;
        }

        public String getCommodityImg() {
            return commodityImg;
        }

        public void setCommodityImg(String commodityImg) {
            this.commodityImg = commodityImg;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public String getAgentMobile() {
            return agentMobile;
        }

        public void setAgentMobile(String agentMobile) {
            this.agentMobile = agentMobile;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public long getPredictSettleTime() {
            return predictSettleTime;
        }

        public void setPredictSettleTime(long predictSettleTime) {
            this.predictSettleTime = predictSettleTime;
        }

        public long getSettleTime() {
            return settleTime;
        }

        public void setSettleTime(long settleTime) {
            this.settleTime = settleTime;
        }

        public int getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(int payAmount) {
            this.payAmount = payAmount;
        }

        public int getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(int refundAmount) {
            this.refundAmount = refundAmount;
        }

        public int getActualPayAmount() {
            return actualPayAmount;
        }

        public void setActualPayAmount(int actualPayAmount) {
            this.actualPayAmount = actualPayAmount;
        }

        public int getActualScAmount() {
            return actualScAmount;
        }

        public void setActualScAmount(int actualScAmount) {
            this.actualScAmount = actualScAmount;
        }

        public int getScAmount() {
            return scAmount;
        }

        public void setScAmount(int scAmount) {
            this.scAmount = scAmount;
        }

        public int getAreaScAmount() {
            return areaScAmount;
        }

        public void setAreaScAmount(int areaScAmount) {
            this.areaScAmount = areaScAmount;
        }
    }
}
