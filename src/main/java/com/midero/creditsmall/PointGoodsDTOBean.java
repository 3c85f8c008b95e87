package com.midero.creditsmall;

/**
 * Data of the app server, as the screens read it.
 */
public class PointGoodsDTOBean implements java.io.Serializable {
    private String thumbnails;
    private String targetName;

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }
}
