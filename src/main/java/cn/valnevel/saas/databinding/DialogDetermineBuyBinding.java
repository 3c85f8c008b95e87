/*
 * Gives typed access to the cancel and submit views of dialog_determine_buy. Static methods
 * inflate that layout or bind to an existing one. Both fields are plain View, and every inflate
 * path ends in inflateInternal with the layout id.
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
 * Binding for dialog_determine_buy: the views its screen uses.
 */
public abstract class DialogDetermineBuyBinding extends ViewDataBinding {

  @NonNull
  public final View cancel;

  @NonNull
  public final View submit;

  /**
   * Stores cancel, then submit; reversing the arguments would swap the two fields without any
   * error.
   */
  protected DialogDetermineBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      View submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.submit = submit;
  }

  @NonNull
  public static DialogDetermineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetermineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDetermineBuyBinding>inflateInternal(inflater, R.layout.dialog_determine_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetermineBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is detached and its layout parameters from the XML are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDetermineBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDetermineBuyBinding>inflateInternal(inflater, R.layout.dialog_determine_buy, null, false, component);
  }

  public static DialogDetermineBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDetermineBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a dialog_determine_buy layout.
    return (DialogDetermineBuyBinding)bind(component, view, R.layout.dialog_determine_buy);
  }
}
