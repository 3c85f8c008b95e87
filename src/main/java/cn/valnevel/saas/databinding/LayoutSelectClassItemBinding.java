/*
 * Abstract binding for layout_select_class_item that exposes three child views, ivSelect, llBg and
 * tvTitle, as final public fields set once in the constructor. Callers get an instance through the
 * static inflate and bind overloads. The short overloads add DataBindingUtil's default component
 * and call the deprecated ones, which pass R.layout.layout_select_class_item to ViewDataBinding.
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
 * Binding for layout_select_class_item: the views its screen uses.
 */
public abstract class LayoutSelectClassItemBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so a caller needing image methods must cast it.
   */
  @NonNull
  public final View ivSelect;

  @NonNull
  public final View llBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view is stored as given; the generated subclass supplies them from its mapBindings array
   * in this parameter order.
   */
  protected LayoutSelectClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View ivSelect,
      View llBg,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.llBg = llBg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutSelectClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also supplies the layout params, so a
    // null root leaves them unapplied.
    return ViewDataBinding.<LayoutSelectClassItemBinding>inflateInternal(inflater, R.layout.layout_select_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSelectClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSelectClassItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutSelectClassItemBinding>inflateInternal(inflater, R.layout.layout_select_class_item, null, false, component);
  }

  public static LayoutSelectClassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSelectClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_select_class_item.
    return (LayoutSelectClassItemBinding)bind(component, view, R.layout.layout_select_class_item);
  }
}
