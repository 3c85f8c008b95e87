/*
 * Declares the binding for the item_live_select_class_father layout, exposing a TextView tv and a
 * RecyclerView list and no bindable variables. Inflate overloads create the tree from that layout,
 * and bind overloads wrap one that already exists. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated ones, the only places that
 * name the layout. Both view fields are fixed at construction from the array the subclass maps.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ItemLiveSelectClassFatherBinding extends ViewDataBinding {
    @NonNull
    public static ItemLiveSelectClassFatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveSelectClassFatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root the attachToRoot flag has no effect and the tree comes back detached.
        return (ItemLiveSelectClassFatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_select_class_father, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSelectClassFatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveSelectClassFatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the result is a detached tree with no parent layout params.
        return (ItemLiveSelectClassFatherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_select_class_father, (ViewGroup)null, false, component);
    }

    public static ItemLiveSelectClassFatherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveSelectClassFatherBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveSelectClassFatherBinding)bind(component, view, R.layout.item_live_select_class_father);
    }

    /**
     * The binding never fills the list or the text itself; both views are handed out as found.
     */
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView tv;

    /**
     * Parameter order is list then tv, which the subclass must follow when picking array slots.
     */
    protected ItemLiveSelectClassFatherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, TextView tv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.tv = tv;
    }
}
