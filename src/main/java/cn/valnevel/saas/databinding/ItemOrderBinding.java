/*
 * Exposes the nine looked-up views of the item_order layout and an OrderBean model. It also
 * provides static factories that inflate the layout or bind an existing view. Subclasses supply
 * setModel, and getModel only returns the protected mModel field they write. Each factory path
 * ends in the library's inflateInternal or bind with R.layout.item_order, and the non-deprecated
 * overloads supply DataBindingUtil's default component.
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
import com.midero.order.OrderBean;

/**
 * Binding for item_order: the views its screen uses, and its model.
 */
public abstract class ItemOrderBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected OrderBean mModel;

  /**
   * Every view field is final and assigned once in the constructor, in the parameter order the
   * subclass passes.
   */
  @NonNull
  public final TextView materialCount;

  @NonNull
  public final TextView price;

  /**
   * refund, refundMessage and wuliu are typed as plain View, so callers get no widget-specific
   * methods on them.
   */
  @NonNull
  public final View refund;

  @NonNull
  public final View refundMessage;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final View wuliu;

  protected ItemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView materialCount,
      TextView price,
      View refund,
      View refundMessage,
      TextView state,
      TextView teacher,
      TextView time,
      TextView tip,
      View wuliu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCount = materialCount;
    this.price = price;
    this.refund = refund;
    this.refundMessage = refundMessage;
    this.state = state;
    this.teacher = teacher;
    this.time = time;
    this.tip = tip;
    this.wuliu = wuliu;
  }

  public abstract void setModel(@Nullable OrderBean model);

  @Nullable
  public OrderBean getModel() {
    // Reads the field directly, so it does not force pending bindings to run first.
    return mModel;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the inflated root gets no layout params from a container.
    return ViewDataBinding.<ItemOrderBinding>inflateInternal(inflater, R.layout.item_order, null, false, component);
  }

  public static ItemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_order view rather than creating one.
    return (ItemOrderBinding)bind(component, view, R.layout.item_order);
  }
}
