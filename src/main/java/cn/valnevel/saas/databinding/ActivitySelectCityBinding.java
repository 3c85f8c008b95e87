/*
 * Declares the view holder for activity_select_city, exposing its AddressSelector and vNav views
 * as final fields, with no bindable variable. The inflate overloads and bind resolve the layout
 * through the ViewDataBinding helpers. They use the default DataBindingUtil component unless one
 * is passed, and return a concrete subclass such as ActivitySelectCityBindingImpl.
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

import com.mic.adressselectorlib.AddressSelector;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final AddressSelector address;

  @NonNull
  public final View vNav;

  /**
   * Takes the views already cast by the subclass, address before vNav, and stores them as final
   * fields.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AddressSelector address, View vNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.vNav = vNav;
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the same layout id, so changing the layout
    // resource means changing both.
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }

  /**
   * Expects the root view of an inflated activity_select_city layout, since the result is cast to
   * this type.
   */
  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
}
