package com.midero.tools.gamestyle.switchbook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The grid of grades in the drop-down menu; the checked grade is drawn in the theme colour.
 */
public class ConstellationAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;
    private int checkItemPosition;

    public ConstellationAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        text.setPadding(32, 24, 32, 24);
        text.setText(list.get(position));
        text.setTextColor(position == checkItemPosition ? Color.parseColor("#297CF1") : Color.BLACK);
        return text;
    }
}
