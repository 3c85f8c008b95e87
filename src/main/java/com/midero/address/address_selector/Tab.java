package com.midero.address.address_selector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One level tab of the address selector; the selected one is drawn in the theme colour.
 */
public class Tab extends TextView {
    private int index;

    public Tab(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setPadding(0, 24, 0, 24);
        setTextColor(Color.BLACK);
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setTextColor(selected ? Color.parseColor("#297CF1") : Color.BLACK);
    }
}
