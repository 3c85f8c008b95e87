/*
 * Builds one TagView wrapper per adapter item and keeps at most one checked position in selected.
 * A tap is wired only when the adapter allows clicks. A tap unchecks every wrapper and checks the
 * tapped one unless it was already checked, then calls the tag listener and the selection
 * listener, in that order.
 */
package com.midero.live.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * A FlowLayout of tags from a TagAdapter. When the adapter allows clicks, a tap checks that tag alone
 * (or unchecks it), then tells the tag listener and the selection listener.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;
    private final Set<Integer> selected = new HashSet<>();

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public <T> void setAdapter(final TagAdapter<T> adapter) {
        // A new adapter drops the old views and the old selection, so positions never refer to an
        // earlier data set.
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tag = adapter.getView(this, i, adapter.getItem(i));
            final TagView tagView = new TagView(getContext());
            // The wrapper takes the tag's own params, turned into margin params, so those margins
            // apply in the flow. The tag itself then takes only its content size inside the
            // wrapper.
            tagView.setLayoutParams(tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams());
            tag.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            tagView.addView(tag);
            addView(tagView);
            if (adapter.isCanClick()) {
                tagView.setOnClickListener(v -> onTagTap(tagView, position));
            }
        }
    }

    private void onTagTap(TagView tagView, int position) {
        boolean check = !tagView.isChecked();
        // The cast holds as long as setAdapter is the only way children are added.
        for (int i = 0; i < getChildCount(); i++) {
            ((TagView) getChildAt(i)).setChecked(false);
        }
        selected.clear();
        if (check) {
            tagView.setChecked(true);
            selected.add(position);
        }
        if (onTagClickListener != null) {
            // The boolean the listener returns is not read.
            onTagClickListener.onTagClick(tagView, position, this);
        }
        if (onSelectListener != null) {
            // The listener gets a copy, so changing it leaves selected untouched.
            onSelectListener.onSelected(new HashSet<>(selected));
        }
    }
}
