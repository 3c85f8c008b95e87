/*
 * Holds the nine views of the lower-user purchase detail layout that have ids (the call view, the
 * icon and seven TextViews) as public final fields fixed by the constructor. Its static factories
 * inflate or bind R.layout.activity_lower_user_buy_detail through the data-binding library, which
 * picks the concrete class through the mapper DataBindingUtil loads. The overloads without a
 * component supply DataBindingUtil's default component.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for activity_lower_user_buy_detail: the views its screen uses.
 */
public abstract class ActivityLowerUserBuyDetailBinding extends ViewDataBinding {

  @NonNull
  public final View call;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView up;

  @NonNull
  public final TextView userName;

  /**
   * The nine views arrive from the concrete binding in the same order as the fields;
   * _localFieldCount is passed on to the parent.
   */
  protected ActivityLowerUserBuyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View call,
      ImageView icon,
      TextView money,
      TextView orderName,
      TextView orderType,
      TextView phone,
      TextView time,
      TextView up,
      TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.call = call;
    this.icon = icon;
    this.money = money;
    this.orderName = orderName;
    this.orderType = orderType;
    this.phone = phone;
    this.time = time;
    this.up = up;
    this.userName = userName;
  }

  @NonNull
  public static ActivityLowerUserBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowerUserBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_lower_user_buy_detail; root gives layout parameters and becomes
    // the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityLowerUserBuyDetailBinding>inflateInternal(inflater, R.layout.activity_lower_user_buy_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLowerUserBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLowerUserBuyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityLowerUserBuyDetailBinding>inflateInternal(inflater, R.layout.activity_lower_user_buy_detail, null, false, component);
  }

  public static ActivityLowerUserBuyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLowerUserBuyDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this layout id to this type.
    return (ActivityLowerUserBuyDetailBinding)bind(component, view, R.layout.activity_lower_user_buy_detail);
  }
}
