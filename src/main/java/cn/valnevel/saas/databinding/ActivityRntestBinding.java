/*
 * Declares the binding type for the activity_rntest layout, which exposes no views; each static
 * inflate or bind call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_rntest, the overloads without a component filling in DataBindingUtil's default
 * one.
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
 * Binding for activity_rntest: the views its screen uses.
 */
public abstract class ActivityRntestBinding extends ViewDataBinding {

  /**
   * Holds no view fields, so it only forwards the local field count, which the implementation
   * passes as 0.
   */
  protected ActivityRntestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityRntestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRntestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityRntestBinding>inflateInternal(inflater, R.layout.activity_rntest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRntestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRntestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<ActivityRntestBinding>inflateInternal(inflater, R.layout.activity_rntest, null, false, component);
  }

  public static ActivityRntestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRntestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRntestBinding)bind(component, view, R.layout.activity_rntest);
  }
}
