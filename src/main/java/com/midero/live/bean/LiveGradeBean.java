/*
 * Groups grade entries under one named grade type, holding an id, a sequence value and a list of
 * LiveGradeDTOSBean entries, all as plain stored fields.
 */
package com.midero.live.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Only the nested entry class implements Serializable; this outer class does not.
 */
public class LiveGradeBean  {

    private int id;
    private int sequence;
    private String typeName;
    /**
     * Stored and returned by reference, null until set; nothing here sorts entries or uses
     * sequence.
     */
    private List<LiveGradeDTOSBean> liveGradeDTOS;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public List<LiveGradeDTOSBean> getLiveGradeDTOS() {
        return liveGradeDTOS;
    }

    public void setLiveGradeDTOS(List<LiveGradeDTOSBean> liveGradeDTOS) {
        this.liveGradeDTOS = liveGradeDTOS;
    }

    /**
     * Declares no serialVersionUID, so Java serialization computes one from the class shape and
     * adding or removing fields changes it.
     */
    public static class LiveGradeDTOSBean implements Serializable{

        /**
         * gradeDefault is an int, and nothing here assigns meaning to its values.
         */
        private int gradeDefault;
        private String gradeName;//'年级名称',
        private int gradeTypeId;//'年级分类id',
        private int id;

        public int getGradeDefault() {
            return gradeDefault;
        }

        public void setGradeDefault(int gradeDefault) {
            this.gradeDefault = gradeDefault;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public int getGradeTypeId() {
            return gradeTypeId;
        }

        public void setGradeTypeId(int gradeTypeId) {
            this.gradeTypeId = gradeTypeId;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

    }
}
