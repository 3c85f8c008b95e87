/*
 * Pairs an item index with a background resource id. Both are set by the constructor and can be
 * changed later through setters, with no range checks.
 */
package com.midero.base.entity;

public class RecycleBackground {

    int itemIndex;
    int recycleBGRes;//背景资源

    public RecycleBackground(int itemIndex, int recycleBGRes) {
        this.itemIndex = itemIndex;
        this.recycleBGRes = recycleBGRes;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public int getRecycleBGRes() {
        return recycleBGRes;
    }

    public void setRecycleBGRes(int recycleBGRes) {
        this.recycleBGRes = recycleBGRes;
    }
}
