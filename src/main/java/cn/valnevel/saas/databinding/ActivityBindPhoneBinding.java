/*
 * Typed holder for the activity_bind_phone layout that exposes six views as final fields, each set
 * once by the constructor: two edit texts, an image, a relative layout and two text views. The
 * inflate and bind overloads all pass that layout id to ViewDataBinding, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final EditText etYzm;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvGetYzm;

  /**
   * The parameters are in alphabetical order of field name, and the Impl class must match that
   * order when it casts the views it has found.
   */
  protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etYzm, ImageView ivFinish, RelativeLayout navView, EditText phone, TextView submit,
      TextView tvGetYzm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etYzm = etYzm;
    this.ivFinish = ivFinish;
    this.navView = navView;
    this.phone = phone;
    this.submit = submit;
    this.tvGetYzm = tvGetYzm;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object and casts the base result to this type; the
   * three-argument overload delegates here.
   */
  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityBindPhoneBinding)ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned binding's root view is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBindPhoneBinding)ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, bindingComponent);
  }

  public static ActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view under this layout id and casts the base result to this type.
   */
  @Deprecated
  public static ActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBindPhoneBinding)bind(bindingComponent, view, R.layout.activity_bind_phone);
  }
}
