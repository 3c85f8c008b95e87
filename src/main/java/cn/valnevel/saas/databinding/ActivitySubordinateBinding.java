/*
 * Declares the binding type for the activity_subordinate layout with four public final views: back
 * and search as plain Views, a ViewPager and a TabLayout. The protected constructor stores them
 * once after the base constructor, and the static inflate and bind overloads all resolve against
 * R.layout.activity_subordinate, filling in DataBindingUtil's default component where none is
 * given.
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

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

/**
 * Binding for activity_subordinate: the views its screen uses.
 */
public abstract class ActivitySubordinateBinding extends ViewDataBinding {

  @NonNull
  public final View back;

  /**
   * pager and tab are separate fields; this binding does not link them, so any tab-to-page wiring
   * is done by the caller.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final View search;

  @NonNull
  public final TabLayout tab;

  /**
   * The implementation passes slots 1 to 4 in this parameter order; keep both sides in step.
   */
  protected ActivitySubordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      ViewPager pager,
      View search,
      TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.pager = pager;
    this.search = search;
    this.tab = tab;
  }

  @NonNull
  public static ActivitySubordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false lets root only supply layout parameters.
    return ViewDataBinding.<ActivitySubordinateBinding>inflateInternal(inflater, R.layout.activity_subordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubordinateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubordinateBinding>inflateInternal(inflater, R.layout.activity_subordinate, null, false, component);
  }

  public static ActivitySubordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_subordinate.
    return (ActivitySubordinateBinding)bind(component, view, R.layout.activity_subordinate);
  }
}
