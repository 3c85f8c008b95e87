/*
 * Builds one child view per adapter item on top of FlowLayout and keeps a list of selected
 * positions that mirrors each child's selected state. setAdapter registers a data observer, so
 * every data change rebuilds all tags, clears the selection and re-applies the adapter's initial
 * picks. Taps go through onTagTap, which edits the list by mode and hands the listener a copy. Set
 * the mode before the adapter, because reload reads it.
 */
package com.midero.base.view.flowtag;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import com.midero.live.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Tags from a ListAdapter, laid out in lines. In single mode (1) a tap selects that tag alone, in
 * multiple mode (2) it toggles it; 0 selects nothing. Each change is reported with the selected
 * positions.
 */
public class FlowTagLayout extends FlowLayout {

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
    }

    /**
     * Any value other than 0 or 1 behaves like 2, both on tap and when picking the initial
     * selection.
     */
    private int tagCheckMode;
    private ListAdapter adapter;
    private OnTagSelectListener onTagSelectListener;
    /**
     * Holds positions in the order they were picked. In mode 1 it holds at most one.
     */
    private final List<Integer> selected = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }
    };

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTagCheckedMode(int mode) {
        tagCheckMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        onTagSelectListener = listener;
    }

    /**
     * The old adapter is unregistered first so it can no longer trigger reloads here. The new
     * adapter must not be null.
     */
    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        reload();
    }

    private void reload() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(i, null, this);
            // In mode 1 only the first marked position is taken. For example, if the adapter marks
            // 2 and 5, only 2 starts selected.
            boolean initial = tagCheckMode != 0 && adapter instanceof OnInitSelectedPosition
                    && ((OnInitSelectedPosition) adapter).isSelectedPosition(i)
                    && (tagCheckMode != 1 || selected.isEmpty());
            tag.setSelected(initial);
            if (initial) {
                selected.add(i);
            }
            tag.setOnClickListener(v -> onTagTap(v, position));
            addView(tag);
        }
    }

    private void onTagTap(View tag, int position) {
        if (tagCheckMode == 0) {
            return;
        }
        if (tagCheckMode == 1) {
            // Every child is cleared, since the view of the previous pick is not tracked.
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
            selected.clear();
            tag.setSelected(true);
            selected.add(position);
        } else if (selected.contains(position)) {
            tag.setSelected(false);
            // Integer.valueOf makes remove drop the value rather than the element at that index.
            // With [4, 0], removing 0 leaves [4].
            selected.remove(Integer.valueOf(position));
        } else {
            tag.setSelected(true);
            selected.add(position);
        }
        if (onTagSelectListener != null) {
            // The listener gets a copy, so it cannot change the internal list. It is called even
            // when a mode-1 tap reselects the same tag.
            onTagSelectListener.onItemSelect(this, new ArrayList<>(selected));
        }
    }
}
