package com.midero.base.event;

/**
 * Posted when sharing has unlocked (share true) the section changeId.
 */
public class ShareChnageEvent {
    private final boolean share;
    private final int changeId;

    public ShareChnageEvent(boolean share, int changeId) {
        this.share = share;
        this.changeId = changeId;
    }

    public boolean getShare() {
        return share;
    }

    public int getChangeId() {
        return changeId;
    }
}
