/*
 * Holds a type entry through plain accessors: a banner picture string, a type name and a string
 * id.
 */
package com.midero.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class TeacherTypeBean {
    private String bannerPic;
    private String typeName;
    /**
     * The id is a String, so compare it with equals.
     */
    private String id;

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
