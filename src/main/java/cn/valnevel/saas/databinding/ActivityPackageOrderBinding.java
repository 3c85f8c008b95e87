/*
 * Gives typed access to the views of R.layout.activity_package_order: a ViewPager, a TabLayout, a
 * Space and a TextView, each held in a final field. inflate and bind pass the layout id to
 * ViewDataBinding and cast the result, and ActivityPackageOrderBindingImpl locates the views. No
 * bindable variable is declared, so the binding only exposes views.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ActivityPackageOrderBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager pager;
    @NonNull
    public final Space spNav;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView toLive;

    /**
     * Stores views already found in the inflated tree; each field is set once here and never
     * changes afterwards.
     */
    protected ActivityPackageOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ViewPager pager
        , Space spNav
        , TabLayout tab
        , TextView toLive
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.spNav = spNav;
        this.tab = tab;
        this.toLive = toLive;
    }



    /**
     * Inflates under root with the default component; root supplies layout parameters, and the
     * tree is attached only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPackageOrderBinding)inflateInternal(inflater, R.layout.activity_package_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPackageOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPackageOrderBinding)inflateInternal(inflater, R.layout.activity_package_order, null, false, component);
    }

    /**
     * Wraps a tree that was already inflated from activity_package_order, using the default
     * component.
     */
    public static ActivityPackageOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPackageOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPackageOrderBinding)bind(component, view, R.layout.activity_package_order);
    }
}
