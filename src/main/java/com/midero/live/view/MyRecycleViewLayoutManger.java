/*
 * Behaves like a LinearLayoutManager in every way except that it reports no vertical scrolling.
 */
package com.midero.live.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

public class MyRecycleViewLayoutManger extends LinearLayoutManager {
    public MyRecycleViewLayoutManger(Context context) {
        super(context);
    }

    public MyRecycleViewLayoutManger(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MyRecycleViewLayoutManger(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Returning false stops the RecyclerView from scrolling vertically on its own, so any content
     * past its height stays out of reach.
     */
    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
