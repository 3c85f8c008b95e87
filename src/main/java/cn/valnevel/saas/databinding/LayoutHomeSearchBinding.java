/*
 * Abstract binding for layout_home_search, which has no view fields; callers get an instance only
 * through the static inflate and bind overloads. The short overloads add DataBindingUtil's default
 * component and call the deprecated ones, which pass R.layout.layout_home_search to
 * ViewDataBinding.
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
 * Binding for layout_home_search: the views its screen uses.
 */
public abstract class LayoutHomeSearchBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the generated subclass passes 0
   * because it watches no observable.
   */
  protected LayoutHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also supplies the layout params, so a
    // null root leaves them unapplied.
    return ViewDataBinding.<LayoutHomeSearchBinding>inflateInternal(inflater, R.layout.layout_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<LayoutHomeSearchBinding>inflateInternal(inflater, R.layout.layout_home_search, null, false, component);
  }

  public static LayoutHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_home_search.
    return (LayoutHomeSearchBinding)bind(component, view, R.layout.layout_home_search);
  }
}
