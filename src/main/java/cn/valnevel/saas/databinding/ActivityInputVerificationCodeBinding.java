/*
 * Holds the four views of the verification-code layout that have ids, as public final fields set
 * once by the constructor, and offers static factories that return a concrete binding. Every
 * factory ends in the data-binding library with R.layout.activity_input_verification_code. The
 * forms without a component pass DataBindingUtil's default component, and the library builds the
 * matching binding class through the mapper DataBindingUtil loads.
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

import android.widget.EditText;
import android.widget.TextView;

/**
 * Binding for activity_input_verification_code: the views its screen uses.
 */
public abstract class ActivityInputVerificationCodeBinding extends ViewDataBinding {

  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText input;

  @NonNull
  public final View submit;

  @NonNull
  public final TextView tip;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete class passes
   * 0.
   */
  protected ActivityInputVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCode,
      EditText input,
      View submit,
      TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.input = input;
    this.submit = submit;
    this.tip = tip;
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_input_verification_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityInputVerificationCodeBinding>inflateInternal(inflater, R.layout.activity_input_verification_code, null, false, component);
  }

  public static ActivityInputVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputVerificationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding by layout id, and the cast assumes that id maps to this
    // class.
    return (ActivityInputVerificationCodeBinding)bind(component, view, R.layout.activity_input_verification_code);
  }
}
