/*
 * Gives typed access to the five views of the item_my_service_user layout, one ImageView and four
 * TextViews, held in public final fields that a subclass constructor fills. The layout's ids
 * register_time and icon_phone appear here as registerTime and iconPhone. The static inflate and
 * bind overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call ViewDataBinding's helpers with the item_my_service_user layout
 * id and cast the result.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemMyServiceUserBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView iconPhone;
  @NonNull
  public final TextView phone;
  @NonNull
  public final TextView registerTime;
  @NonNull
  public final TextView up;
  @NonNull
  public final TextView upPhone;

  /**
   * Parameter order is iconPhone, phone, registerTime, up, upPhone. Four of them are TextViews, so
   * a subclass that passes them in the wrong order still compiles.
   */
  protected ItemMyServiceUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconPhone, TextView phone, TextView registerTime, TextView up, TextView upPhone) {
    // _localFieldCount is handed to the base class to size its observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPhone = iconPhone;
    this.phone = phone;
    this.registerTime = registerTime;
    this.up = up;
    this.upPhone = upPhone;
  }

  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root only supplies layout parameters; with true, the
    // item is added to root.
    return (ItemMyServiceUserBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_service_user, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyServiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached item with no parent layout parameters.
    return (ItemMyServiceUserBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_service_user, null, false, bindingComponent);
  }
  public static ItemMyServiceUserBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyServiceUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view should be the top of a layout inflated from item_my_service_user, because that id is
    // what ViewDataBinding's bind helper is given.
    return (ItemMyServiceUserBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.item_my_service_user);
  }
}
