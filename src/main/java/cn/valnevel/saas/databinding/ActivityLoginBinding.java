/*
 * Holds the nine views of the login layout that have ids, among them the phone and password
 * EditTexts, as public final fields set once by the constructor. Its static inflate and bind
 * factories all hand R.layout.activity_login to the data-binding library, which returns the
 * concrete binding through the mapper DataBindingUtil loads. Overloads without a component fill in
 * DataBindingUtil's default component.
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
import android.widget.ImageView;

/**
 * Binding for activity_login: the views its screen uses.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull
  public final View back;

  @NonNull
  public final View forgetPassword;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View ivWechatLogin;

  @NonNull
  public final View login;

  @NonNull
  public final EditText password;

  @NonNull
  public final EditText phone;

  @NonNull
  public final View register;

  @NonNull
  public final View show;

  /**
   * Called by the concrete binding with the views found by id; _localFieldCount tells the parent
   * how many observable fields to track.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      View forgetPassword,
      ImageView icon,
      View ivWechatLogin,
      View login,
      EditText password,
      EditText phone,
      View register,
      View show) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.forgetPassword = forgetPassword;
    this.icon = icon;
    this.ivWechatLogin = ivWechatLogin;
    this.login = login;
    this.password = password;
    this.phone = phone;
    this.register = register;
    this.show = show;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root gives layout parameters, and the view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_login; the default component is
    // used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
