/*
 * Abstract binding base for the activity_user_order layout. It exposes five public final views,
 * among them a ViewPager and a TabLayout, and offers static factories that return this type. The
 * inflate overloads end in ViewDataBinding.inflateInternal with the activity_user_order layout id,
 * and the bind overloads end in ViewDataBinding.bind with that id; each casts the result back.
 * Overloads without a component take DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ActivityUserOrderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView title;
    /**
     * view is typed plain View, so any widget carrying that id fits this field.
     * ActivityUserOrderBindingImpl casts bindings[4] to View.
     */
    @NonNull
    public final View view;
    /**
     * Stores each view argument in the field of the same name. The caller's cast list must follow
     * this parameter order, because back, pager, tab, title and view are matched by position.
     */
    protected ActivityUserOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , ViewPager pager
        , TabLayout tab
        , TextView title
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.pager = pager;
        this.tab = tab;
        this.title = title;
        this.view = view;
    }

    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // shapes the layout params of the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserOrderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_user_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and a null parent, so the view starts detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityUserOrderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_user_order, null, false, bindingComponent);
    }
    public static ActivityUserOrderBinding bind(@NonNull View view) {
        // Wraps an already inflated activity_user_order view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityUserOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityUserOrderBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_user_order);
    }
}
