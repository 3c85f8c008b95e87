/*
 * Abstract binding for layout_fz_hei that exposes three child views, llBg, tvTitle and vBg, as
 * final public fields set once in the constructor. Callers get an instance through the static
 * inflate and bind overloads. The short overloads add DataBindingUtil's default component and call
 * the deprecated ones, which pass R.layout.layout_fz_hei to ViewDataBinding.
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
 * Binding for layout_fz_hei: the views its screen uses.
 */
public abstract class LayoutFzHeiBinding extends ViewDataBinding {

  @NonNull
  public final View llBg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBg;

  /**
   * Each view is stored as given; the generated subclass takes them from its mapBindings array.
   */
  protected LayoutFzHeiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llBg,
      TextView tvTitle,
      View vBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBg = llBg;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
  }

  @NonNull
  public static LayoutFzHeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFzHeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also supplies the layout params, so a
    // null root leaves them unapplied.
    return ViewDataBinding.<LayoutFzHeiBinding>inflateInternal(inflater, R.layout.layout_fz_hei, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFzHeiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFzHeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutFzHeiBinding>inflateInternal(inflater, R.layout.layout_fz_hei, null, false, component);
  }

  public static LayoutFzHeiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFzHeiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_fz_hei.
    return (LayoutFzHeiBinding)bind(component, view, R.layout.layout_fz_hei);
  }
}
