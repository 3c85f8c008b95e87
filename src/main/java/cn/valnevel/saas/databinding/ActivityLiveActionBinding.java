/*
 * Holds the five views of the live-action layout that have ids as public final fields, fixed by
 * the constructor, and offers static inflate and bind factories. Each factory hands
 * R.layout.activity_live_action to the data-binding library, which builds the matching binding
 * class through the mapper DataBindingUtil loads. The overloads without a component use
 * DataBindingUtil's default one.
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

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding for activity_live_action: the views its screen uses.
 */
public abstract class ActivityLiveActionBinding extends ViewDataBinding {

  @NonNull
  public final View back;

  @NonNull
  public final TextView buy;

  @NonNull
  public final View idShare;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final View rlNav;

  /**
   * The fields are final, so the views stay fixed for the life of the binding.
   */
  protected ActivityLiveActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      TextView buy,
      View idShare,
      ImageView ivDetail,
      View rlNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.buy = buy;
    this.idShare = idShare;
    this.ivDetail = ivDetail;
    this.rlNav = rlNav;
  }

  @NonNull
  public static ActivityLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveActionBinding>inflateInternal(inflater, R.layout.activity_live_action, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the two-argument inflate with DataBindingUtil's default component; the
    // result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveActionBinding>inflateInternal(inflater, R.layout.activity_live_action, null, false, component);
  }

  public static ActivityLiveActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the library builds for this layout id to this type.
    return (ActivityLiveActionBinding)bind(component, view, R.layout.activity_live_action);
  }
}
