package com.midero.tools.gamestyle.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class UploadImageResult {
    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
