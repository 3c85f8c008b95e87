/*
 * Holds typed references to the six views of dialog_instructions. Static factories inflate that
 * layout or bind to an existing view. count, price and title are TextViews, list is a
 * RecyclerView, and cancel and tip are plain Views. Each factory without a component fills in
 * DataBindingUtil's default and forwards to a deprecated overload that names
 * R.layout.dialog_instructions.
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

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

/**
 * Binding for dialog_instructions: the views its screen uses.
 */
public abstract class DialogInstructionsBinding extends ViewDataBinding {

  @NonNull
  public final View cancel;

  @NonNull
  public final TextView count;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView price;

  /**
   * Typed as View, so any widget-specific call on tip needs a cast.
   */
  @NonNull
  public final View tip;

  @NonNull
  public final TextView title;

  /**
   * Six views in field order; the constructor only stores them, so no view lookup happens here.
   */
  protected DialogInstructionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      TextView count,
      RecyclerView list,
      TextView price,
      View tip,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.count = count;
    this.list = list;
    this.price = price;
    this.tip = tip;
    this.title = title;
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is used, so the caller attaches the view returned by getRoot() where it belongs.
    return ViewDataBinding.<DialogInstructionsBinding>inflateInternal(inflater, R.layout.dialog_instructions, null, false, component);
  }

  public static DialogInstructionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInstructionsBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires view to be the root of a dialog_instructions layout.
    return (DialogInstructionsBinding)bind(component, view, R.layout.dialog_instructions);
  }
}
