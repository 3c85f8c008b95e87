package com.midero.order.bean;

/**
 * A live-class order with its delivery address.
 */
public class OrderDetail {
    private long orderId;
    private String className;
    private JwOrderAddressDTOBean jwOrderAddressDTO;

    public long getOrderId() {
        return orderId;
    }

    public String getClassName() {
        return className;
    }

    public JwOrderAddressDTOBean getJwOrderAddressDTO() {
        return jwOrderAddressDTO;
    }

    /**
     * The address the order's materials go to.
     */
    public static class JwOrderAddressDTOBean {
        private String realName;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String street;

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getStreet() {
            return street;
        }
    }
}
