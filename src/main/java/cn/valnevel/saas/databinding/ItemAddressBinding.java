/*
 * Gives typed ways to inflate or bind the item_address layout, exposes three of its views, and
 * holds the AddressBean the row shows. setModel is left to the concrete subclass, which stores the
 * bean into mModel and schedules a rebind; getModel reads the field back. The inflate overloads
 * end in inflateInternal with R.layout.item_address, and the bind overloads end in
 * ViewDataBinding's bind with that id. Overloads without a component use the default one.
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

import android.widget.TextView;
import com.midero.live.bean.AddressBean;

/**
 * Binding for item_address: the views its screen uses, and its model.
 */
public abstract class ItemAddressBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected AddressBean mModel;

  /**
   * The view with id address, taken from bindings slot 1.
   */
  @NonNull
  public final TextView address;

  /**
   * The view with id default_address, slot 2, typed only as View.
   */
  @NonNull
  public final View defaultAddress;

  /**
   * The view with id iv_edit, slot 3, typed only as View.
   */
  @NonNull
  public final View ivEdit;

  /**
   * The views arrive already cast, in the order address, default_address, iv_edit.
   */
  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address,
      View defaultAddress,
      View ivEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.defaultAddress = defaultAddress;
    this.ivEdit = ivEdit;
  }

  /**
   * The subclass stores the bean, marks the model dirty and requests a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable AddressBean model);

  @Nullable
  public AddressBean getModel() {
    // Returns the field without any rebind, so the value may be newer than what the views show.
    return mModel;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    // Binds an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found by this layout id is an ItemAddressBinding.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
