/*
 * Groups one unit: its name and the list of SectionListBean sections in it. The getter returns the
 * same list reference it was given, so changes made through it show in this object, and it stays
 * null until set.
 */
package com.midero.base.entity;

import com.midero.read.RadioFM.entity.SectionListBean;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class BookInfo {
    private List<SectionListBean> sectionList;
    private String unitName;

    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionListBean> sectionList) {
        this.sectionList = sectionList;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
