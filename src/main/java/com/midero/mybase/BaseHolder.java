/*
 * Wraps an inflated row view, attaching its data binding through DataBindingUtil.bind and keeping
 * the view's context for adapters to use while binding.
 */
package com.midero.mybase;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseHolder<T extends ViewDataBinding > extends RecyclerView.ViewHolder {
    public T binding;
    public Context context;
    public BaseHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        context=itemView.getContext();
    }
}
