/*
 * Gives typed access to the item_my_live_class layout's two views: a RecyclerView in list and a
 * TextView in state. A subclass constructor fills both fields. The static inflate and bind
 * overloads that take no component look up DataBindingUtil's default component and pass it to the
 * deprecated overloads, which call ViewDataBinding's helpers with the item_my_live_class layout id
 * and cast the result.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class ItemMyLiveClassBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final TextView state;

  /**
   * Protected, so instances come only from a subclass that has already found both views;
   * _localFieldCount is passed through to the base class.
   */
  protected ItemMyLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.state = state;
  }

  @NonNull
  public static ItemMyLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated item
    // is added to root.
    return (ItemMyLiveClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_live_class, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached view with no parent layout parameters.
    return (ItemMyLiveClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_live_class, null, false, bindingComponent);
  }
  public static ItemMyLiveClassBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyLiveClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the top view of a layout inflated from item_my_live_class, since
    // that id is what the base helper binds against.
    return (ItemMyLiveClassBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.item_my_live_class);
  }
}
