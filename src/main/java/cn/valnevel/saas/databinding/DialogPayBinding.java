/*
 * Exposes eight views of the dialog_pay layout, two of them CheckBoxes and two TextViews, plus
 * static factories that inflate the layout or bind an existing view. Each inflate overload reaches
 * inflateInternal with R.layout.dialog_pay, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

/**
 * Binding for dialog_pay: the views its screen uses.
 */
public abstract class DialogPayBinding extends ViewDataBinding {

  @NonNull
  public final View cancel;

  /**
   * cbAl and cbWx are separate CheckBoxes; this binding does nothing to keep their checked states
   * in step.
   */
  @NonNull
  public final CheckBox cbAl;

  @NonNull
  public final CheckBox cbWx;

  @NonNull
  public final View pay;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * vAl and vWx are plain Views, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View vAl;

  @NonNull
  public final View vWx;

  /**
   * The order of the eight view parameters must match the slot order the subclass uses; otherwise
   * views land in the wrong fields or fail the cast.
   */
  protected DialogPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      CheckBox cbAl,
      CheckBox cbWx,
      View pay,
      TextView price,
      TextView title,
      View vAl,
      View vWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cbAl = cbAl;
    this.cbWx = cbWx;
    this.pay = pay;
    this.price = price;
    this.title = title;
    this.vAl = vAl;
    this.vWx = vWx;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns the root unattached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<DialogPayBinding>inflateInternal(inflater, R.layout.dialog_pay, null, false, component);
  }

  public static DialogPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPayBinding)bind(component, view, R.layout.dialog_pay);
  }
}
