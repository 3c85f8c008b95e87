/*
 * Wraps search results as one ArrayList of LiveClassBean entries, set and returned by reference
 * without copying.
 */
package com.midero.live.bean;

import java.util.ArrayList;

public class SearchLiveClassBean {
    private ArrayList<LiveClassBean> classDTOS;

    public ArrayList<LiveClassBean> getClassDTOS() {
        return classDTOS;
    }

    public void setClassDTOS(ArrayList<LiveClassBean> classDTOS) {
        this.classDTOS = classDTOS;
    }
}
