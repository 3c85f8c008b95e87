/*
 * Declares the binding type for item_coupons. It holds five public views found by id (a CheckBox
 * and four TextViews), the last model passed to setModel, and static inflate and bind methods. The
 * implementation looks up the views, passes them to this constructor and keeps privately the one
 * text view that is bound to the model. The binding pass does not write any of the five public
 * views.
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

import android.widget.CheckBox;
import android.widget.TextView;
import com.midero.live.bean.PayDetailBean;

/**
 * Binding for item_coupons: the views its screen uses, and its model.
 */
public abstract class ItemCouponsBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected PayDetailBean.CouponsBean mModel;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final TextView limitAmount;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  /**
   * Parameters arrive in the order in which the implementation casts slots 1 to 5 of its mapped
   * array, so this order and that cast list must stay in step.
   */
  protected ItemCouponsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb,
      TextView limitAmount,
      TextView price,
      TextView state,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.limitAmount = limitAmount;
    this.price = price;
    this.state = state;
    this.time = time;
  }

  /**
   * Implementations mark the model dirty and schedule a rebind; the bound text changes on the next
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable PayDetailBean.CouponsBean model);

  @Nullable
  public PayDetailBean.CouponsBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, root, attachToRoot, component);
  }

  /**
   * Creates the layout with no parent and attachToRoot false, so the caller must add the root to a
   * container.
   */
  @NonNull
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCouponsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCouponsBinding>inflateInternal(inflater, R.layout.item_coupons, null, false, component);
  }

  /**
   * view must be the root of an inflated item_coupons layout; the result is cast to this type.
   */
  public static ItemCouponsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCouponsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponsBinding)bind(component, view, R.layout.item_coupons);
  }
}
