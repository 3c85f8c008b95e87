/*
 * Bundles a list of Category objects with a section id and section name. All three are set
 * together by the constructor and exposed through getters only.
 */
package com.midero.base.event;

import com.midero.read.RadioFM.entity.Category;

import java.util.List;

public class BookInfoEvent {

    List<Category> bookInfo = null;
    String sectionName = "";
    int sectionId;

    public BookInfoEvent(List<Category> bookInfo, int sectionId, String sectionName) {
        this.bookInfo = bookInfo;
        this.sectionId = sectionId;
        this.sectionName = sectionName;
    }

    /**
     * Returns the very list reference passed to the constructor, not a copy.
     */
    public List<Category> getDataBean() {
        return bookInfo;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

}
