/*
 * Declares typed access to the five views of the activity_class_detail layout and the static ways
 * to obtain a binding for it. Each inflate or bind overload without a component argument
 * delegates, with DataBindingUtil's default component, to a deprecated overload. That overload
 * calls the ViewDataBinding helpers and casts the result to this type. The view fields are final
 * and are set once by the constructor, which a subclass calls with views already located in the
 * tree.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ActivityClassDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final ImageView banner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewpager;
    protected ActivityClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , ImageView banner
        , TabLayout tabLayout
        , Toolbar toolbar
        , ViewPager viewpager
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged and sizes how many observable
        // fields the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.banner = banner;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewpager = viewpager;
    }


    @NonNull
    public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityClassDetailBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_class_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false returns a detached tree whose root layout params are not
        // taken from a parent.
        return (ActivityClassDetailBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_class_detail, null, false, bindingComponent);
    }
    public static ActivityClassDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClassDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from activity_class_detail.
        return (ActivityClassDetailBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_class_detail);
    }
}
