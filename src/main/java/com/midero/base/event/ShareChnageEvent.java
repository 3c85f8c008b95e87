package com.midero.base.event;

/**
 * An event posted on the event bus.
 */
public class ShareChnageEvent {
    private boolean share;
    private int changeId;

    public ShareChnageEvent(boolean arg0, int arg1) {
    }

    public ShareChnageEvent() {
    }

    public boolean getShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
    }

    public int getChangeId() {
        return changeId;
    }

    public void setChangeId(int changeId) {
        this.changeId = changeId;
    }
}
