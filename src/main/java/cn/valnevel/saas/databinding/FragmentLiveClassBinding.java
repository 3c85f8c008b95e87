/*
 * Lets callers inflate the fragment_live_class layout, or attach to a view already inflated from
 * it, and get a typed binding back. Each inflate overload ends in ViewDataBinding.inflateInternal
 * and each bind overload in ViewDataBinding.bind. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() supplies one. No view fields are declared, so callers
 * reach the views through ViewDataBinding, for example getRoot().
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
 * Binding for fragment_live_class: the views its screen uses.
 */
public abstract class FragmentLiveClassBinding extends ViewDataBinding {

  /**
   * Protected, so only a subclass constructs it; the local field count is passed to
   * ViewDataBinding as is.
   */
  protected FragmentLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the view joins root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLiveClassBinding>inflateInternal(inflater, R.layout.fragment_live_class, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach set to false yields a detached view for the caller to place.
    return ViewDataBinding.<FragmentLiveClassBinding>inflateInternal(inflater, R.layout.fragment_live_class, null, false, component);
  }

  public static FragmentLiveClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLiveClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_live_class.
    return (FragmentLiveClassBinding)bind(component, view, R.layout.fragment_live_class);
  }
}
