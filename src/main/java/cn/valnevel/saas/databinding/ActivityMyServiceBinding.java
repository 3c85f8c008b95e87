/*
 * Exposes the views of activity_my_service as public final fields, so screen code reaches them
 * without lookups by id. A subclass supplies every field through the protected constructor. The
 * static inflate and bind methods create or attach an instance for that layout, using
 * DataBindingUtil's default component when the caller gives none. Several fields are typed only as
 * View, so callers needing widget methods must cast them.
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
 * Binding for activity_my_service: the views its screen uses.
 */
public abstract class ActivityMyServiceBinding extends ViewDataBinding {

  /**
   * Like every field here, it is set once by the constructor and then points at the same view for
   * the binding's lifetime.
   */
  @NonNull
  public final TextView allCount;

  @NonNull
  public final TextView allValue;

  @NonNull
  public final TextView areaCount;

  @NonNull
  public final TextView areaValue;

  /**
   * Typed as View, so only View methods such as click listeners and visibility are available
   * without a cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView balance;

  @NonNull
  public final View chaXun;

  @NonNull
  public final View daoqi;

  /**
   * The only ImageView in the binding.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView membersCount;

  @NonNull
  public final TextView membersValue;

  @NonNull
  public final View noVip;

  @NonNull
  public final TextView peopleCount;

  @NonNull
  public final TextView peopleValue;

  /**
   * This is not the binding's root view. getRoot() returns the top LinearLayout in slot 0, while
   * this field holds the child with the id root in slot 15.
   */
  @NonNull
  public final View root;

  @NonNull
  public final TextView salesCount;

  @NonNull
  public final TextView salesValue;

  @NonNull
  public final View toCall;

  @NonNull
  public final View toSales;

  @NonNull
  public final View toSubordinate;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View viewNav;

  @NonNull
  public final TextView vipCount;

  @NonNull
  public final TextView vipValue;

  @NonNull
  public final View withdrawals;

  /**
   * Parameter order must match the order in which the subclass passes bindings[1] through
   * bindings[25]. Swapping two parameters of the same type would compile but bind the wrong views.
   */
  protected ActivityMyServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCount,
      TextView allValue,
      TextView areaCount,
      TextView areaValue,
      View back,
      TextView balance,
      View chaXun,
      View daoqi,
      ImageView icon,
      TextView membersCount,
      TextView membersValue,
      View noVip,
      TextView peopleCount,
      TextView peopleValue,
      View root,
      TextView salesCount,
      TextView salesValue,
      View toCall,
      View toSales,
      View toSubordinate,
      TextView userName,
      View viewNav,
      TextView vipCount,
      TextView vipValue,
      View withdrawals) {
    // _localFieldCount tells the base class how many observable fields it can track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allCount = allCount;
    this.allValue = allValue;
    this.areaCount = areaCount;
    this.areaValue = areaValue;
    this.back = back;
    this.balance = balance;
    this.chaXun = chaXun;
    this.daoqi = daoqi;
    this.icon = icon;
    this.membersCount = membersCount;
    this.membersValue = membersValue;
    this.noVip = noVip;
    this.peopleCount = peopleCount;
    this.peopleValue = peopleValue;
    this.root = root;
    this.salesCount = salesCount;
    this.salesValue = salesValue;
    this.toCall = toCall;
    this.toSales = toSales;
    this.toSubordinate = toSubordinate;
    this.userName = userName;
    this.viewNav = viewNav;
    this.vipCount = vipCount;
    this.vipValue = vipValue;
    this.withdrawals = withdrawals;
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ActivityMyServiceBinding>inflateInternal(inflater, R.layout.activity_my_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params and is not attached.
    return ViewDataBinding.<ActivityMyServiceBinding>inflateInternal(inflater, R.layout.activity_my_service, null, false, component);
  }

  public static ActivityMyServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_my_service for the cast to hold.
    return (ActivityMyServiceBinding)bind(component, view, R.layout.activity_my_service);
  }
}
