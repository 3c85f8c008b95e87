/*
 * Exposes four TextViews of the dialog_open_wx layout, with static factories that either inflate
 * that layout or bind a view already inflated from it. The plain overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * inflateInternal or the parent's bind with R.layout.dialog_open_wx.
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

import android.widget.TextView;

/**
 * Binding for dialog_open_wx: the views its screen uses.
 */
public abstract class DialogOpenWxBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancel;

  /**
   * A TextView; despite its name it is not an Android Context.
   */
  @NonNull
  public final TextView context;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView title;

  /**
   * The four TextViews come in the order cancel, context, submit, title, the same order in which
   * the subclass reads them from its bindings array.
   */
  protected DialogOpenWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView context,
      TextView submit,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.context = context;
    this.submit = submit;
    this.title = title;
  }

  @NonNull
  public static DialogOpenWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root at once; the binding is returned
    // either way.
    return ViewDataBinding.<DialogOpenWxBinding>inflateInternal(inflater, R.layout.dialog_open_wx, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenWxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogOpenWxBinding>inflateInternal(inflater, R.layout.dialog_open_wx, null, false, component);
  }

  public static DialogOpenWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenWxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_open_wx layout.
    return (DialogOpenWxBinding)bind(component, view, R.layout.dialog_open_wx);
  }
}
