/*
 * Supplies ScholarshipTask names as tags for a flow tag layout, with one inflated tag_item view
 * per task. Callers fill it through onlyAddAll or clearAndAddAll, and each of these notifies the
 * layout to redraw. Tag positions follow the order of the supplied list.
 */
package com.midero.scholarship;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.base.entity.ScholarshipTask;
import com.midero.base.view.flowtag.OnInitSelectedPosition;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter implements OnInitSelectedPosition {
    private final List<ScholarshipTask> mDataList;
    private final Context mContext;

    public TagAdapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public ScholarshipTask getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A fresh view is inflated for every position, so the recycled view passed in is not
        // reused.
        view = LayoutInflater.from(mContext).inflate(R.layout.tag_item, null);
        TextView tv_tag = view.findViewById(R.id.tv_tag);
        tv_tag.setText(mDataList.get(i).getName());
        return view;
    }

    public void clearAndAddAll(List<ScholarshipTask> list) {
        mDataList.clear();
        onlyAddAll(list);
    }

    /**
     * Appends without clearing, so calling it twice shows the tasks twice; clearAndAddAll replaces
     * them instead.
     */
    public void onlyAddAll(List<ScholarshipTask> list) {
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public boolean isSelectedPosition(int position) {
        // Answers the selected-position query with true for even positions: 0 and 2 yes, 1 and 3
        // no.
        return position % 2 == 0;
    }

}
