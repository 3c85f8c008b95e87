/*
 * Serializable holder of one outline entry of a class: its name, id, live status, and start and
 * end times as longs.
 */
package com.midero.live.bean;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class ClassDirectoryBean implements Serializable {
    private String outlineName;
    /**
     * The times are stored and returned unchanged, with no unit conversion here.
     */
    private long beginTime;
    private long endTime;
    private int id;
    /**
     * An int code whose values this class does not interpret.
     */
    private int liveStatus;

    public String getOutlineName() {
        return outlineName;
    }

    public void setOutlineName(String outlineName) {
        this.outlineName = outlineName;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }
}
