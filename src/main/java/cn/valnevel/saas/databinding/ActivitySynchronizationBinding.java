/*
 * Declares the binding type for the activity_synchronization layout: a RecyclerView list and a
 * SmartRefreshLayout refresh, stored once as public final fields by the protected constructor,
 * plus static inflate and bind overloads that resolve against R.layout.activity_synchronization
 * with DataBindingUtil's default component filled in where none is passed.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_synchronization: the views its screen uses.
 */
public abstract class ActivitySynchronizationBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Subclasses must pass the list first and the refresh layout second; both are stored as given.
   */
  protected ActivitySynchronizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refresh = refresh;
  }

  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySynchronizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivitySynchronizationBinding>inflateInternal(inflater, R.layout.activity_synchronization, null, false, component);
  }

  public static ActivitySynchronizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySynchronizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result of the base bind to this type for an already-inflated view.
    return (ActivitySynchronizationBinding)bind(component, view, R.layout.activity_synchronization);
  }
}
