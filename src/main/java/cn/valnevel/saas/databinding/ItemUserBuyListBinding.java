/*
 * Binding for the item_user_buy_list layout that exposes four views, one image and three text
 * views, as final fields. It declares no bindable variables, so callers fill the views directly
 * after inflating through an inflate overload or wrapping an existing view with bind.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ItemUserBuyListBinding extends ViewDataBinding {

  @NonNull
  public final ImageView iv;
  @NonNull
  public final TextView money;
  @NonNull
  public final TextView phone;
  @NonNull
  public final TextView time;

  /**
   * Keeps the views passed by the subclass constructor, in the order iv, money, phone, time.
   */
  protected ItemUserBuyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView iv, TextView money, TextView phone, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.money = money;
    this.phone = phone;
    this.time = time;
  }

  @NonNull
  public static ItemUserBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUserBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_buy_list and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemUserBuyListBinding>inflateInternal(inflater, R.layout.item_user_buy_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBuyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemUserBuyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root view.
    return ViewDataBinding.<ItemUserBuyListBinding>inflateInternal(inflater, R.layout.item_user_buy_list, null, false, component);
  }

  public static ItemUserBuyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemUserBuyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_user_buy_list.
    return (ItemUserBuyListBinding)bind(component, view, R.layout.item_user_buy_list);
  }
}
