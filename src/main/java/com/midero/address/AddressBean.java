package com.midero.address;

import com.mic.adressselectorlib.CityInterface;

import java.io.Serializable;

/**
 * One region of the region picker (province, city or district), read from the region files.
 */
public class AddressBean implements CityInterface, Serializable {
    private String name;
    private String id;

    public AddressBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public String getCityName() {
        return name;
    }

    @Override
    public String getCityId() {
        return id;
    }
}
