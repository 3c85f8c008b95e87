/*
 * Exposes the icon, look, price and state views of the item_order_package layout and a
 * PackageOrderBean model. It also provides static factories that inflate the layout or wrap an
 * existing view. setModel is left to subclasses, which write the protected mModel that getModel
 * returns. Every factory ends in the library's inflateInternal or bind keyed on
 * R.layout.item_order_package, and the non-deprecated ones pass DataBindingUtil's default
 * component.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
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
import com.midero.order.bean.PackageOrderBean;

/**
 * Binding for item_order_package: the views its screen uses, and its model.
 */
public abstract class ItemOrderPackageBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected PackageOrderBean mModel;

  @NonNull
  public final ImageView icon;

  /**
   * look is typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View look;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  /**
   * Parameters arrive in slot order from the subclass and are each stored once.
   */
  protected ItemOrderPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      View look,
      TextView price,
      TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.look = look;
    this.price = price;
    this.state = state;
  }

  public abstract void setModel(@Nullable PackageOrderBean model);

  @Nullable
  public PackageOrderBean getModel() {
    // A plain field read that neither runs nor waits for pending bindings.
    return mModel;
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return ViewDataBinding.<ItemOrderPackageBinding>inflateInternal(inflater, R.layout.item_order_package, null, false, component);
  }

  public static ItemOrderPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_order_package view instead of inflating a new one.
    return (ItemOrderPackageBinding)bind(component, view, R.layout.item_order_package);
  }
}
