package com.midero.tools.gamestyle.switchbook;

import android.content.Context;

import java.util.List;

/**
 * The grid of grades in the drop-down menu: the same checked-item list as ListDropDownAdapter.
 */
public class ConstellationAdapter extends ListDropDownAdapter {

    public ConstellationAdapter(Context context, List<String> list) {
        super(context, list);
    }
}
