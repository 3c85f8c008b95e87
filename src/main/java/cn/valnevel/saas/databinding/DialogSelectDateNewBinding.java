/*
 * Gives static factories for the dialog_select_date_new layout, which this binding exposes only
 * through getRoot() since it has no view fields. Every inflate path ends in inflateInternal with
 * R.layout.dialog_select_date_new, and the plain overloads supply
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

/**
 * Binding for dialog_select_date_new: the views its screen uses.
 */
public abstract class DialogSelectDateNewBinding extends ViewDataBinding {

  /**
   * Only the root and the local field count reach the parent; there are no views to store.
   */
  protected DialogSelectDateNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogSelectDateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDateNewBinding>inflateInternal(inflater, R.layout.dialog_select_date_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectDateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component; the deprecated overload then inflates with no parent
    // and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectDateNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectDateNewBinding>inflateInternal(inflater, R.layout.dialog_select_date_new, null, false, component);
  }

  public static DialogSelectDateNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectDateNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fits only when view is the root of a dialog_select_date_new layout.
    return (DialogSelectDateNewBinding)bind(component, view, R.layout.dialog_select_date_new);
  }
}
