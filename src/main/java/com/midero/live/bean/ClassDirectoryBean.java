package com.midero.live.bean;

import java.io.Serializable;

/**
 * One lecture (outline entry) of a class.
 */
public class ClassDirectoryBean implements Serializable {
    private int id;
    private String outlineName;
    private long beginTime;
    private long endTime;
    private int liveStatus;

    public int getId() {
        return id;
    }

    public String getOutlineName() {
        return outlineName;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getLiveStatus() {
        return liveStatus;
    }
}
