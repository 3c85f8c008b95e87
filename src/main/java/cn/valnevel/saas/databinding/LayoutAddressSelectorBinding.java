/*
 * Offers a typed binding for the layout_address_selector layout, which exposes no child views. It
 * serves to inflate that layout, or to attach to a view already inflated from it, and reach its
 * root. Overloads missing a component take DataBindingUtil's default and forward, ending in
 * ViewDataBinding calls with R.layout.layout_address_selector.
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
 * Binding for layout_address_selector: the views its screen uses.
 */
public abstract class LayoutAddressSelectorBinding extends ViewDataBinding {

  /**
   * Passes its arguments straight to ViewDataBinding; there are no view fields to fill.
   */
  protected LayoutAddressSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; otherwise root only guides its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressSelectorBinding>inflateInternal(inflater, R.layout.layout_address_selector, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAddressSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutAddressSelectorBinding>inflateInternal(inflater, R.layout.layout_address_selector, null, false, component);
  }

  public static LayoutAddressSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAddressSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException if the binding returned for view is of another type.
    return (LayoutAddressSelectorBinding)bind(component, view, R.layout.layout_address_selector);
  }
}
