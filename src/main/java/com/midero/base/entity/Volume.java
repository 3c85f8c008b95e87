package com.midero.base.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Volume {
    private String name;
    private int volumeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getVolumeId() {
        return volumeId;
    }

    public void setVolumeId(int volumeId) {
        this.volumeId = volumeId;
    }
}
