/*
 * Holds one teaching material as a name, a count and a price, read and written only through plain
 * getters and setters. It is Serializable so it can travel inside PayDetailBean's material list.
 */
package com.midero.live.bean;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class MaterialBean implements Serializable {
    private String teachingMaterialName;
    private int num;
    /**
     * The price is a whole int and, like num, reads 0 until it is set.
     */
    private int teachingMaterialPrice;

    public String getTeachingMaterialName() {
        return teachingMaterialName;
    }

    public void setTeachingMaterialName(String teachingMaterialName) {
        this.teachingMaterialName = teachingMaterialName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getTeachingMaterialPrice() {
        return teachingMaterialPrice;
    }

    public void setTeachingMaterialPrice(int teachingMaterialPrice) {
        this.teachingMaterialPrice = teachingMaterialPrice;
    }
}
