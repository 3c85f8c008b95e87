/*
 * Mutable holder for a list entry with a name and info text, plus flags for current, left-side,
 * locked and reword states.
 */
package com.midero.tools.gamestyle.entity;

public class SmallType {

    private boolean isCurrentActivity;
    private String name;
    private String info;

    private boolean isLeft;

    private boolean isLocked;
    /**
     * Defaults to false, so entries built with the five-argument constructor never carry the
     * reword flag.
     */
    private boolean isReword = false;

    public SmallType(boolean isCurrentActivity, String name, String info, boolean isLeft, boolean isLocked) {
        this.isCurrentActivity = isCurrentActivity;
        this.name = name;
        this.info = info;
        this.isLeft = isLeft;
        this.isLocked = isLocked;
    }

    /**
     * Same as the five-argument constructor, but it also sets the reword flag explicitly.
     */
    public SmallType(boolean isCurrentActivity, String name, String info, boolean isLeft, boolean isLocked, boolean isReword) {
        this.isCurrentActivity = isCurrentActivity;
        this.name = name;
        this.info = info;
        this.isLeft = isLeft;
        this.isLocked = isLocked;
        this.isReword = isReword;
    }

    public boolean isCurrentActivity() {
        return isCurrentActivity;
    }

    /**
     * Setters drop the "is" prefix from their names but still write the prefixed field, so for
     * example setLocked(true) makes isLocked() return true.
     */
    public void setCurrentActivity(boolean currentActivity) {
        isCurrentActivity = currentActivity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public boolean isLeft() {
        return isLeft;
    }

    public void setLeft(boolean left) {
        isLeft = left;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isReword() {
        return isReword;
    }

    public void setReword(boolean reword) {
        isReword = reword;
    }
}
