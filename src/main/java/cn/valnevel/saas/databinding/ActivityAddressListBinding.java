/*
 * Typed holder for the activity_address_list layout that exposes its add button, list and nav view
 * as final fields, each set once in the constructor. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with that layout id; the shorter overloads supply
 * DataBindingUtil's default component.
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

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final TextView btAdd;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View vNav;

  /**
   * Callers pass views that have already been found, and _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btAdd, RecyclerView list, View vNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.list = list;
    this.vNav = vNav;
  }

  /**
   * root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
   * is also added to root.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityAddressListBinding)ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAddressListBinding)ViewDataBinding.<ActivityAddressListBinding>inflateInternal(inflater, R.layout.activity_address_list, null, false, bindingComponent);
  }

  /**
   * Use this for a view already inflated from activity_address_list, rather than creating a new
   * one.
   */
  public static ActivityAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddressListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAddressListBinding)bind(bindingComponent, view, R.layout.activity_address_list);
  }
}
