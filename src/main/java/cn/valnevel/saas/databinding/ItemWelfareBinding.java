/*
 * Exposes the name and price TextViews of the item_welfare layout and creates bindings for it,
 * either by inflating the layout or by binding a view already inflated from it. Overloads without
 * a component fill in DataBindingUtil's default and forward. Each path ends in a ViewDataBinding
 * call with R.layout.item_welfare.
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

import android.widget.TextView;

/**
 * Binding for item_welfare: the views its screen uses.
 */
public abstract class ItemWelfareBinding extends ViewDataBinding {

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  /**
   * Both views are stored once, in argument order (name, then price), and never reassigned.
   */
  protected ItemWelfareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.price = price;
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only guides the layout parameters
    // of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller decides where the returned root goes.
    return ViewDataBinding.<ItemWelfareBinding>inflateInternal(inflater, R.layout.item_welfare, null, false, component);
  }

  public static ItemWelfareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for view is not an
    // ItemWelfareBinding.
    return (ItemWelfareBinding)bind(component, view, R.layout.item_welfare);
  }
}
