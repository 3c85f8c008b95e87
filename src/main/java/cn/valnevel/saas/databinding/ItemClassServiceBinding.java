/*
 * Declares the binding type for item_class_service: it holds the last model given to setModel and
 * offers static inflate and bind methods that create or attach an implementation for that layout.
 * The inflate overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which call inflateInternal with R.layout.item_class_service. bind does the
 * same for an existing view. This type has no view fields, because the implementation keeps the
 * layout's bound text views privately.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassDetailBean;

/**
 * Binding for item_class_service: the views its screen uses, and its model.
 */
public abstract class ItemClassServiceBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected ClassDetailBean.ActivityDTOSBean mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemClassServiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the text views change
   * on the next binding pass rather than during this call.
   */
  public abstract void setModel(@Nullable ClassDetailBean.ActivityDTOSBean model);

  @Nullable
  public ClassDetailBean.ActivityDTOSBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemClassServiceBinding>inflateInternal(inflater, R.layout.item_class_service, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemClassServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemClassServiceBinding>inflateInternal(inflater, R.layout.item_class_service, null, false, component);
  }

  /**
   * view must be the root of an inflated item_class_service layout; the result is cast to this
   * type.
   */
  public static ItemClassServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemClassServiceBinding)bind(component, view, R.layout.item_class_service);
  }
}
