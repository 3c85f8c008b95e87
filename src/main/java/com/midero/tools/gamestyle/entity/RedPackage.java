/*
 * Mutable holder for a section's red-package state: whether it can be collected, whether it has
 * been collected and whether it can be shared, plus the section id and a tool type string.
 */
package com.midero.tools.gamestyle.entity;

public class RedPackage {
    private boolean canGet;
    private boolean hadGet;
    private boolean canShare;
    private int sectionId;
    private String toolType;

    /**
     * All five fields are set here and there is no other constructor, so callers must decide all
     * three flags when they create the object.
     */
    public RedPackage(boolean canGet, boolean hadGet, boolean canShare, int sectionId, String toolType) {
        this.canGet = canGet;
        this.hadGet = hadGet;
        this.canShare = canShare;
        this.sectionId = sectionId;
        this.toolType = toolType;
    }

    public boolean isCanGet() {
        return canGet;
    }

    public void setCanGet(boolean canGet) {
        this.canGet = canGet;
    }

    public boolean isHadGet() {
        return hadGet;
    }

    public void setHadGet(boolean hadGet) {
        this.hadGet = hadGet;
    }

    public boolean isCanShare() {
        return canShare;
    }

    public void setCanShare(boolean canShare) {
        this.canShare = canShare;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getToolType() {
        return toolType;
    }

    public void setToolType(String toolType) {
        this.toolType = toolType;
    }
}
