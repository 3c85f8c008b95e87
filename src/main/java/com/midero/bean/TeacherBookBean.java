/*
 * Holds a subject and a list of book entries, each with a noun name, a book name and a views
 * string, all filled by setters and read by getters. Only the nested entry class is Serializable;
 * the outer class is not.
 */
package com.midero.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class TeacherBookBean {
    private List<TeacherBookBean.VoListBean> voList;
    private String subject;

    public List<TeacherBookBean.VoListBean> getVoList() {
        return voList;
    }

    public void setVoList(List<TeacherBookBean.VoListBean> voList) {
        this.voList = voList;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Being Serializable lets an entry go into a Bundle or Intent extra.
     */
    public static class VoListBean implements Serializable {
        private String nounName;
        private String bookName;
        /**
         * Views is kept as a String, not a number.
         */
        private String views;

        public String getNounName() {
            return nounName;
        }

        public void setNounName(String nounName) {
            this.nounName = nounName;
        }

        public String getBookName() {
            return bookName;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public String getViews() {
            return views;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
