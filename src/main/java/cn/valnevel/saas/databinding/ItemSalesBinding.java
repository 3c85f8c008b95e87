/*
 * Holds direct references to the twelve views of the item_sales layout: one icon ImageView and
 * eleven TextViews. A binding is created either by inflating that layout or by attaching to a view
 * already inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * calls ViewDataBinding with R.layout.item_sales. Subclasses hand the views over once in the
 * constructor.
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
 * Binding for item_sales: the views its screen uses.
 */
public abstract class ItemSalesBinding extends ViewDataBinding {

  @NonNull
  public final TextView buyTime;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price2;

  @NonNull
  public final TextView price2Value;

  @NonNull
  public final TextView price3;

  @NonNull
  public final TextView price4;

  @NonNull
  public final TextView superior;

  @NonNull
  public final TextView time;

  /**
   * The view arguments arrive in the same order as the fields and are stored as given.
   * _localFieldCount goes to ViewDataBinding and sets how many observable locals the binding can
   * track.
   */
  protected ItemSalesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyTime,
      ImageView icon,
      TextView orderNumber,
      TextView orderPrice,
      TextView orderTitle,
      TextView phone,
      TextView price2,
      TextView price2Value,
      TextView price3,
      TextView price4,
      TextView superior,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyTime = buyTime;
    this.icon = icon;
    this.orderNumber = orderNumber;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
    this.phone = phone;
    this.price2 = price2;
    this.price2Value = price2Value;
    this.price3 = price3;
    this.price4 = price4;
    this.superior = superior;
    this.time = time;
  }

  @NonNull
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated row, and the
    // row is not added to it.
    return ViewDataBinding.<ItemSalesBinding>inflateInternal(inflater, R.layout.item_sales, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent, so the root's layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return ViewDataBinding.<ItemSalesBinding>inflateInternal(inflater, R.layout.item_sales, null, false, component);
  }

  public static ItemSalesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the returned binding is not an ItemSalesBinding.
    return (ItemSalesBinding)bind(component, view, R.layout.item_sales);
  }
}
