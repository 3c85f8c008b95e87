/*
 * Wraps a list of tag entries, each holding only a name, with plain accessors.
 */
package com.midero.live.bean;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class GradeBean {
    /**
     * Stays null until a list is set.
     */
    private List<GradeBean.TagDTOListBean> tagDTOList;

    public List<GradeBean.TagDTOListBean> getTagDTOList() {
        return tagDTOList;
    }

    public void setTagDTOList(List<GradeBean.TagDTOListBean> tagDTOList) {
        this.tagDTOList = tagDTOList;
    }

    /**
     * Static nested, so an entry can be created without a GradeBean.
     */
    public static class TagDTOListBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
