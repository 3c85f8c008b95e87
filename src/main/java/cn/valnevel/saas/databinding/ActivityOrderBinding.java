/*
 * Holds typed references to the pager, tab strip and to_other_order view of the activity_order
 * layout, and offers static factories that either inflate that layout or wrap a root that is
 * already inflated. Every factory ends in ViewDataBinding, which builds the concrete subclass that
 * looks up the views and passes them to the protected constructor.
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
 * Binding for activity_order: the views its screen uses.
 */
public abstract class ActivityOrderBinding extends ViewDataBinding {

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View toOtherOrder;

  /**
   * Only a subclass calls this, after it has found the views; _localFieldCount is how many
   * observable fields that subclass watches.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager,
      TabLayout tab,
      View toOtherOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
    this.toOtherOrder = toOtherOrder;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil, so the result is the same as calling
    // the component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere, so
    // the caller must add it, for example through setContentView.
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_order layout, since the lookup is keyed by that
    // layout id and the result is cast to this type.
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
