/*
 * Holds five strings with plain accessors and is Serializable, so it can be passed whole between
 * screens in an Intent or Bundle.
 */
package com.midero.read.RadioFM.entity;

import java.io.Serializable;

/**
 * Data of the app server, as the screens read it.
 */
public class CompilationBanner implements Serializable {
    private String cover;
    private String name;
    /**
     * Kept as a string; nothing here parses it, so code that needs a date must parse it and handle
     * null.
     */
    private String gmtCreate;
    private String description;
    /**
     * id is a string here, so compare ids with equals, not ==.
     */
    private String id;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
