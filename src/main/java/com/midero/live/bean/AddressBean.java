/*
 * Serializable holder of one address, set and read through plain accessors. It has a recipient
 * name and mobile; province, city, district and street names; matching province, city and county
 * codes; an int id; and an int defaultSetting. Being Serializable, it can travel in an Intent or
 * Bundle between screens.
 */
package com.midero.live.bean;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class AddressBean implements Serializable {
    /**
     * An int rather than a boolean, and it reads 0 until set.
     */
    private int defaultSetting;
    private String province;
    private String city;
    /**
     * The district name pairs with countyCode below.
     */
    private String district;
    private String street;
    /**
     * An int id, unlike the String addressId in LiveActionDetailResultBean.
     */
    private int id;
    private String realName;
    private String mobile;

    public int getDefaultSetting() {
        return defaultSetting;
    }

    public void setDefaultSetting(int defaultSetting) {
        this.defaultSetting = defaultSetting;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The codes are Strings stored apart from the names above, so setting one does not change the
     * other.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }
}
