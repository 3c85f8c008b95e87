/*
 * Exposes the views of activity_new_class_detail as public final fields, including a collapsing
 * toolbar, a tab strip and a pager. A subclass fills every field through the protected
 * constructor. The static inflate and bind methods create or attach an instance for that layout,
 * using DataBindingUtil's default component when none is passed.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;

import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for activity_new_class_detail: the views its screen uses.
 */
public abstract class ActivityNewClassDetailBinding extends ViewDataBinding {

  /**
   * Like every field here, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final ImageView banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager pager;

  /**
   * Both pay and price are TextViews, so their text can be set without a cast.
   */
  @NonNull
  public final TextView pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order must match the subclass's bindings[1] to bindings[7] in turn. The two adjacent
   * TextView parameters, pay and price, could be swapped without a compile error.
   */
  protected ActivityNewClassDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner,
      CollapsingToolbarLayout collapsingToolbar,
      ViewPager pager,
      TextView pay,
      TextView price,
      TabLayout tab,
      Toolbar toolbar) {
    // The subclass passes 0 as the local field count, so the base class watches no observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.pager = pager;
    this.pay = pay;
    this.price = price;
    this.tab = tab;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityNewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityNewClassDetailBinding>inflateInternal(inflater, R.layout.activity_new_class_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewClassDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityNewClassDetailBinding>inflateInternal(inflater, R.layout.activity_new_class_detail, null, false, component);
  }

  public static ActivityNewClassDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewClassDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_new_class_detail for the cast to hold.
    return (ActivityNewClassDetailBinding)bind(component, view, R.layout.activity_new_class_detail);
  }
}
