/*
 * Declares the binding for the item_live_select_buy_class layout, exposing one TextView,
 * className, and no bindable variables. Each inflate overload builds the view tree from that
 * layout and each bind overload wraps a view already inflated from it, returning this type. The
 * overloads without a component argument look up DataBindingUtil's default component and forward
 * to the deprecated overloads. Only those three name the layout resource id.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ItemLiveSelectBuyClassBinding extends ViewDataBinding {
    @NonNull
    public static ItemLiveSelectBuyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveSelectBuyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the tree takes root's layout params but is
        // not added to it.
        return (ItemLiveSelectBuyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_select_buy_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveSelectBuyClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveSelectBuyClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must add the returned root to a container itself.
        return (ItemLiveSelectBuyClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_select_buy_class, (ViewGroup)null, false, component);
    }

    public static ItemLiveSelectBuyClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveSelectBuyClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveSelectBuyClassBinding)bind(component, view, R.layout.item_live_select_buy_class);
    }

    /**
     * Set once by the constructor; the concrete subclass passes the layout's root view here.
     */
    @NonNull
    public final TextView className;

    /**
     * _localFieldCount is the number of observable fields tracked; the concrete subclass passes 0.
     */
    protected ItemLiveSelectBuyClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView className) {
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
    }
}
