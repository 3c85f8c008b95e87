package com.midero.live.bean;

import java.io.Serializable;

/**
 * A delivery address of the user, as the server keeps it. defaultSetting is 1 for the default
 * address.
 */
public class AddressBean implements Serializable {
    private int id;
    private String realName;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String street;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private int defaultSetting;

    public int getId() {
        return id;
    }

    public String getRealName() {
        return realName;
    }

    public String getMobile() {
        return mobile;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public int getDefaultSetting() {
        return defaultSetting;
    }

    public void setDefaultSetting(int defaultSetting) {
        this.defaultSetting = defaultSetting;
    }
}
