/*
 * Binding type for activity_refund. It exposes twenty-two views and holds a RefundOrderDetail
 * model. Subclasses implement setModel, and getModel reads the value back from mModel. The static
 * factories inflate the layout or wrap an existing root through ViewDataBinding with the
 * activity_refund layout id, and the concrete subclass passes the views to the protected
 * constructor.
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
import com.midero.order.bean.RefundOrderDetail;

/**
 * Binding for activity_refund: the views its screen uses, and its model.
 */
public abstract class ActivityRefundBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected RefundOrderDetail mModel;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final View back;

  @NonNull
  public final ImageView car;

  @NonNull
  public final TextView classPrice;

  @NonNull
  public final View ll;

  @NonNull
  public final View llBalance;

  @NonNull
  public final View llMaterial;

  @NonNull
  public final View llRefund;

  @NonNull
  public final View llRefundTime;

  @NonNull
  public final TextView materialCount;

  @NonNull
  public final TextView materialsPrice;

  @NonNull
  public final TextView message;

  @NonNull
  public final View no;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView price;

  @NonNull
  public final View refund;

  @NonNull
  public final TextView refundPrice;

  @NonNull
  public final TextView refundTime;

  @NonNull
  public final View root;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  /**
   * _root is the layout root, while root is a separate view whose id is root; they are different
   * objects. The twenty-two views must arrive in the order shown, from accountType through time.
   */
  protected ActivityRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountType,
      View back,
      ImageView car,
      TextView classPrice,
      View ll,
      View llBalance,
      View llMaterial,
      View llRefund,
      View llRefundTime,
      TextView materialCount,
      TextView materialsPrice,
      TextView message,
      View no,
      TextView payTime,
      TextView price,
      View refund,
      TextView refundPrice,
      TextView refundTime,
      View root,
      TextView state,
      TextView teacher,
      TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountType = accountType;
    this.back = back;
    this.car = car;
    this.classPrice = classPrice;
    this.ll = ll;
    this.llBalance = llBalance;
    this.llMaterial = llMaterial;
    this.llRefund = llRefund;
    this.llRefundTime = llRefundTime;
    this.materialCount = materialCount;
    this.materialsPrice = materialsPrice;
    this.message = message;
    this.no = no;
    this.payTime = payTime;
    this.price = price;
    this.refund = refund;
    this.refundPrice = refundPrice;
    this.refundTime = refundTime;
    this.root = root;
    this.state = state;
    this.teacher = teacher;
    this.time = time;
  }

  public abstract void setModel(@Nullable RefundOrderDetail model);

  @Nullable
  public RefundOrderDetail getModel() {
    // Returns mModel directly, with no copy or default.
    return mModel;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This parameter named root is the parent ViewGroup; it is a different object from the root
    // view field.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the view; getModel returns null until
    // setModel is called.
    return ViewDataBinding.<ActivityRefundBinding>inflateInternal(inflater, R.layout.activity_refund, null, false, component);
  }

  public static ActivityRefundBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_refund, because the lookup uses that layout id.
    return (ActivityRefundBinding)bind(component, view, R.layout.activity_refund);
  }
}
