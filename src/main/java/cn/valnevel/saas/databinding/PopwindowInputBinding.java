/*
 * Abstract binding for popwindow_input that exposes a single RecyclerView, list, as a final public
 * field set in the constructor. Callers get an instance through the static inflate and bind
 * overloads. The short overloads add DataBindingUtil's default component and call the deprecated
 * ones, which pass R.layout.popwindow_input to ViewDataBinding.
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

/**
 * Binding for popwindow_input: the views its screen uses.
 */
public abstract class PopwindowInputBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  /**
   * The RecyclerView is stored as given; the generated subclass takes it from slot 1 of its
   * mapBindings array.
   */
  protected PopwindowInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static PopwindowInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also supplies the layout params, so a
    // null root leaves them unapplied.
    return ViewDataBinding.<PopwindowInputBinding>inflateInternal(inflater, R.layout.popwindow_input, root, attachToRoot, component);
  }

  @NonNull
  public static PopwindowInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopwindowInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<PopwindowInputBinding>inflateInternal(inflater, R.layout.popwindow_input, null, false, component);
  }

  public static PopwindowInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopwindowInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from popwindow_input.
    return (PopwindowInputBinding)bind(component, view, R.layout.popwindow_input);
  }
}
