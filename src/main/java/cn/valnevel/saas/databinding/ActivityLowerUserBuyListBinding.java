/*
 * Gives typed access to the activity_lower_user_buy_list layout, whose only exposed child is a
 * RecyclerView. Every static inflate and bind method resolves to that one layout id and returns an
 * instance of this type. The overloads without a component fill in DataBindingUtil's default
 * component.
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

import android.support.v7.widget.RecyclerView;

/**
 * Binding for activity_lower_user_buy_list: the views its screen uses.
 */
public abstract class ActivityLowerUserBuyListBinding extends ViewDataBinding {

  /**
   * Set once by the constructor and never reassigned; it holds the view the layout registers under
   * R.id.list.
   */
  @NonNull
  public final RecyclerView list;

  protected ActivityLowerUserBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static ActivityLowerUserBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component, which is null if none was
    // ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowerUserBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params and the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityLowerUserBuyListBinding>inflateInternal(inflater, R.layout.activity_lower_user_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLowerUserBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowerUserBuyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the inflated root gets no layout params from one and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityLowerUserBuyListBinding>inflateInternal(inflater, R.layout.activity_lower_user_buy_list, null, false, component);
  }

  public static ActivityLowerUserBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLowerUserBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_lower_user_buy_list, or the cast of the
    // looked-up binding will not hold.
    return (ActivityLowerUserBuyListBinding)bind(component, view, R.layout.activity_lower_user_buy_list);
  }
}
