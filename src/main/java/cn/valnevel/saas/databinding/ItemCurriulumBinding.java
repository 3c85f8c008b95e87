/*
 * Declares the binding type for item_curriulum, which exposes no views and no model. The static
 * inflate and bind methods create or attach an implementation for R.layout.item_curriulum. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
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
 * Binding for item_curriulum: the views its screen uses.
 */
public abstract class ItemCurriulumBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0, so no field listeners are registered.
   */
  protected ItemCurriulumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCurriulumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriulumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCurriulumBinding>inflateInternal(inflater, R.layout.item_curriulum, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the caller must add the returned root to a container.
   */
  @NonNull
  public static ItemCurriulumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCurriulumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCurriulumBinding>inflateInternal(inflater, R.layout.item_curriulum, null, false, component);
  }

  /**
   * view must be the root of an inflated item_curriulum layout; the result is cast to this type.
   */
  public static ItemCurriulumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCurriulumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCurriulumBinding)bind(component, view, R.layout.item_curriulum);
  }
}
