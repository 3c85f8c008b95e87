/*
 * Declares the three views of the activity_ysactivity layout and the static factory methods for
 * its binding. tvButongyi and tvTongyi are typed as plain View while tvXieyi is a TextView, so
 * only the last can have its text set without a cast. Every factory ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ysactivity.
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

import android.widget.TextView;

/**
 * Binding for activity_ysactivity: the views its screen uses.
 */
public abstract class ActivityYsactivityBinding extends ViewDataBinding {

  @NonNull
  public final View tvButongyi;

  @NonNull
  public final View tvTongyi;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Views are taken in the same order as the fields and stored as given.
   */
  protected ActivityYsactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvButongyi,
      View tvTongyi,
      TextView tvXieyi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvButongyi = tvButongyi;
    this.tvTongyi = tvTongyi;
    this.tvXieyi = tvXieyi;
  }

  @NonNull
  public static ActivityYsactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsactivityBinding>inflateInternal(inflater, R.layout.activity_ysactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYsactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYsactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityYsactivityBinding>inflateInternal(inflater, R.layout.activity_ysactivity, null, false, component);
  }

  public static ActivityYsactivityBinding bind(@NonNull View view) {
    // view must be the root of an activity_ysactivity layout; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYsactivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityYsactivityBinding)bind(component, view, R.layout.activity_ysactivity);
  }
}
