/*
 * Binding type for activity_recommended. It has no view fields, so it gives access only to the
 * root through ViewDataBinding. Its static factories either inflate the layout or wrap an existing
 * root, and each one resolves to the concrete subclass through the activity_recommended layout id.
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
 * Binding for activity_recommended: the views its screen uses.
 */
public abstract class ActivityRecommendedBinding extends ViewDataBinding {

  /**
   * No views are passed, so the subclass supplies only the component, the root and its observable
   * field count.
   */
  protected ActivityRecommendedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must attach
    // the view.
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRecommendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller attaches the root.
    return ViewDataBinding.<ActivityRecommendedBinding>inflateInternal(inflater, R.layout.activity_recommended, null, false, component);
  }

  public static ActivityRecommendedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecommendedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_recommended, because the lookup uses that layout id.
    return (ActivityRecommendedBinding)bind(component, view, R.layout.activity_recommended);
  }
}
