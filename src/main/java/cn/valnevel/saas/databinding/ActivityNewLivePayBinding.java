/*
 * Exposes the views of activity_new_live_pay as public final fields, plus a PayDetailBean model. A
 * subclass fills the view fields through the protected constructor and implements setModel.
 * setModel stores the model and schedules a rebind that pushes the model's class name into a text
 * view. The static inflate and bind methods create or attach an instance for that layout, using
 * DataBindingUtil's default component when none is passed.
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
import com.midero.live.bean.PayDetailBean;

/**
 * Binding for activity_new_live_pay: the views its screen uses, and its model.
 */
public abstract class ActivityNewLivePayBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected PayDetailBean mModel;

  /**
   * Like every view field, it is set once in the constructor and never reassigned.
   */
  @NonNull
  public final View addressDetailRoot;

  @NonNull
  public final View addressNull;

  @NonNull
  public final View addressRoot;

  @NonNull
  public final TextView allPrice;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView couponsCount;

  /**
   * Typed only as View, as are several others here, so widget methods need a cast.
   */
  @NonNull
  public final View html;

  @NonNull
  public final View iv;

  @NonNull
  public final View ll;

  @NonNull
  public final View llBalance;

  @NonNull
  public final View llCoupons;

  @NonNull
  public final View llMaterial;

  @NonNull
  public final TextView materialCount;

  @NonNull
  public final TextView materialPrice;

  @NonNull
  public final TextView needPay;

  @NonNull
  public final View pay;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView projectPrice;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView street;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  @NonNull
  public final View tv;

  /**
   * Parameter order must match the subclass's bindings[1] to bindings[24] in turn. Many neighbours
   * share a type, so a swap would compile but bind the wrong views.
   */
  protected ActivityNewLivePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View addressDetailRoot,
      View addressNull,
      View addressRoot,
      TextView allPrice,
      TextView balance,
      TextView couponsCount,
      View html,
      View iv,
      View ll,
      View llBalance,
      View llCoupons,
      View llMaterial,
      TextView materialCount,
      TextView materialPrice,
      TextView needPay,
      View pay,
      TextView phone,
      TextView price,
      TextView projectPrice,
      TextView province,
      TextView street,
      TextView teacher,
      TextView time,
      View tv) {
    // The subclass passes 0 as the local field count, so the model is tracked by dirty bits rather
    // than as an observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDetailRoot = addressDetailRoot;
    this.addressNull = addressNull;
    this.addressRoot = addressRoot;
    this.allPrice = allPrice;
    this.balance = balance;
    this.couponsCount = couponsCount;
    this.html = html;
    this.iv = iv;
    this.ll = ll;
    this.llBalance = llBalance;
    this.llCoupons = llCoupons;
    this.llMaterial = llMaterial;
    this.materialCount = materialCount;
    this.materialPrice = materialPrice;
    this.needPay = needPay;
    this.pay = pay;
    this.phone = phone;
    this.price = price;
    this.projectPrice = projectPrice;
    this.province = province;
    this.street = street;
    this.teacher = teacher;
    this.time = time;
    this.tv = tv;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind. Null is accepted, and the
   * bound text then receives null.
   */
  public abstract void setModel(@Nullable PayDetailBean model);

  @Nullable
  public PayDetailBean getModel() {
    // Returns the stored reference itself, with no copy.
    return mModel;
  }

  @NonNull
  public static ActivityNewLivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout params.
    return ViewDataBinding.<ActivityNewLivePayBinding>inflateInternal(inflater, R.layout.activity_new_live_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewLivePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewLivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no parent layout params.
    return ViewDataBinding.<ActivityNewLivePayBinding>inflateInternal(inflater, R.layout.activity_new_live_pay, null, false, component);
  }

  public static ActivityNewLivePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewLivePayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_new_live_pay for the cast to hold.
    return (ActivityNewLivePayBinding)bind(component, view, R.layout.activity_new_live_pay);
  }
}
