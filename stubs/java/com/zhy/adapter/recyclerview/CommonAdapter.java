// Stand-in for base-rvadapter (com.zhy.adapter.recyclerview), not served: the one-layout adapter that
// callers subclass with convert().
package com.zhy.adapter.recyclerview;

import android.content.Context;

import java.util.List;

public abstract class CommonAdapter<T> extends MultiItemTypeAdapter<T> {
    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
