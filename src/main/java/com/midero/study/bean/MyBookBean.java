/*
 * Holds a book shown to the user: its name, description, publisher and thumbnails. It only holds
 * values, with no checks, and a field never set reads as null.
 */
package com.midero.study.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class MyBookBean {
    private String name;
    private String description;
    private String publisher;
    /**
     * One String, despite the plural name; nothing here splits it.
     */
    private String thumbnails;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getThumbnails() {
        return thumbnails;
    }

    public void setThumbnails(String thumbnails) {
        this.thumbnails = thumbnails;
    }
}
