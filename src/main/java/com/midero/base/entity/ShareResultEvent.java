/*
 * Carries one boolean share result, fixed at construction because there is no setter.
 */
package com.midero.base.entity;

public class ShareResultEvent {
    private boolean shareResult;

    public ShareResultEvent(boolean shareResult) {
        this.shareResult = shareResult;
    }

    public boolean isShareResult() {
        return shareResult;
    }
}
