package com.midero.creditsmall;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spaces the cells of the goods grid apart by a thin gap.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private final int gap;

    public DividerGridItemDecoration(Context context) {
        gap = (int) context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, gap, gap);
    }
}
