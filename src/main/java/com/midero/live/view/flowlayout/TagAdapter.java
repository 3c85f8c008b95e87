package com.midero.live.view.flowlayout;

import android.view.View;

import java.util.Arrays;
import java.util.List;

/**
 * Gives a TagFlowLayout its tags: one view a datum.
 */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private boolean canClick;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public TagAdapter(T[] data) {
        this(Arrays.asList(data));
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    /** Whether a tap on a tag checks it and reaches the layout's listeners. */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    boolean isCanClick() {
        return canClick;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
