/*
 * Holds one page of the speaking material: its section and unit names and its tracks, each a
 * TracksBean of the kind ClickReadTestFragment reads its text from. It only holds values; tracks
 * stays null until set.
 */
package com.midero.tools.kouyu;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class CurrentPage {
    private String sectionName;
    private String uniteName;
    private List<TracksBean> tracks;

    public String getSectionName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    public String getUniteName() {
        return uniteName;
    }

    public void setUniteName(String uniteName) {
        this.uniteName = uniteName;
    }

    public List<TracksBean> getTracks() {
        return tracks;
    }

    public void setTracks(List<TracksBean> tracks) {
        this.tracks = tracks;
    }
}
