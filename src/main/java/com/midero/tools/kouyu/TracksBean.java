package com.midero.tools.kouyu;

/**
 * Data of the app server, as the screens read it.
 */
public class TracksBean {
    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
