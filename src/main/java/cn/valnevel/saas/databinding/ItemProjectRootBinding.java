/*
 * Exposes the RecyclerView and TextView of the item_project_root layout, with static factories
 * that inflate that layout or wrap an existing view of it. Each factory path ends in the library's
 * inflateInternal or bind with R.layout.item_project_root, and the non-deprecated ones supply
 * DataBindingUtil's default component.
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
import android.widget.TextView;

/**
 * Binding for item_project_root: the views its screen uses.
 */
public abstract class ItemProjectRootBinding extends ViewDataBinding {

  /**
   * The RecyclerView is handed over as mapped, and no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView tv;

  /**
   * Views arrive in slot order from the subclass and are each stored once.
   */
  protected ItemProjectRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.tv = tv;
  }

  @NonNull
  public static ItemProjectRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectRootBinding>inflateInternal(inflater, R.layout.item_project_root, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the root gets no container layout params.
    return ViewDataBinding.<ItemProjectRootBinding>inflateInternal(inflater, R.layout.item_project_root, null, false, component);
  }

  public static ItemProjectRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_project_root view that was inflated elsewhere.
    return (ItemProjectRootBinding)bind(component, view, R.layout.item_project_root);
  }
}
