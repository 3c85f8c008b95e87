/*
 * Exposes the views of the phone verification code layout: a check box, a phone EditText and three
 * views used as plain Views. Callers get an instance from inflate, which creates the layout, or
 * from bind, which wraps an existing root. Both go through ViewDataBinding with the
 * activity_phone_verification_code layout id.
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

import android.widget.CheckBox;
import android.widget.EditText;

/**
 * Binding for activity_phone_verification_code: the views its screen uses.
 */
public abstract class ActivityPhoneVerificationCodeBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox check;

  @NonNull
  public final View getCode;

  @NonNull
  public final View llRegister;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View toWeb;

  /**
   * A subclass passes the five views in the order shown here; getCode, llRegister and toWeb are
   * typed only as View, so reading them as a more specific type needs a cast.
   */
  protected ActivityPhoneVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox check,
      View getCode,
      View llRegister,
      EditText phone,
      View toWeb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.getCode = getCode;
    this.llRegister = llRegister;
    this.phone = phone;
    this.toWeb = toWeb;
  }

  @NonNull
  public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityPhoneVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_phone_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhoneVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityPhoneVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_phone_verification_code, null, false, component);
  }

  public static ActivityPhoneVerificationCodeBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhoneVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is keyed by its layout id.
    return (ActivityPhoneVerificationCodeBinding)bind(component, view, R.layout.activity_phone_verification_code);
  }
}
