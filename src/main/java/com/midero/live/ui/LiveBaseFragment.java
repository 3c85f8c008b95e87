/*
 * Data-bound fragment base whose subclasses must accept a refresh through
 * notifyDataChange(String).
 */
package com.midero.live.ui;

import android.databinding.ViewDataBinding;

import com.midero.mybase.DataBindingBaseFragment;

public abstract class LiveBaseFragment<T extends ViewDataBinding> extends DataBindingBaseFragment<T> {
    public abstract void notifyDataChange(String param);
}
