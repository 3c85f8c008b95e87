/*
 * Exposes the eight views of the dialog_buy layout as public final fields. Static factories
 * inflate that layout or bind an existing view to it. The fields are assigned once in the
 * protected constructor, so callers hold direct references and never look views up by id. The
 * component-free overloads use DataBindingUtil's default component and delegate to the deprecated
 * ones.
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
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for dialog_buy: the views its screen uses.
 */
public abstract class DialogBuyBinding extends ViewDataBinding {

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView address;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView; the caller must.
   */
  @NonNull
  public final RecyclerView gradeList;

  @NonNull
  public final ImageView icon;

  /**
   * ivEdit and submit are plain View fields, so only View methods are reachable on them without a
   * cast.
   */
  @NonNull
  public final View ivEdit;

  @NonNull
  public final TextView price;

  @NonNull
  public final View submit;

  @NonNull
  public final TextView tvSelect;

  /**
   * Parameters follow field order; a subclass that swapped two TextView arguments would compile
   * and assign them to the wrong fields.
   */
  protected DialogBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionName,
      TextView address,
      RecyclerView gradeList,
      ImageView icon,
      View ivEdit,
      TextView price,
      View submit,
      TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionName = actionName;
    this.address = address;
    this.gradeList = gradeList;
    this.icon = icon;
    this.ivEdit = ivEdit;
    this.price = price;
    this.submit = submit;
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not the root view; the root is reached through getRoot().
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogBuyBinding>inflateInternal(inflater, R.layout.dialog_buy, null, false, component);
  }

  public static DialogBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogBuyBinding)bind(component, view, R.layout.dialog_buy);
  }
}
