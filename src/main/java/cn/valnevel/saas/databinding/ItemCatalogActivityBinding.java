/*
 * Gives typed ways to inflate or bind the item_catalog_activity layout, and it exposes its three
 * TextViews as final fields assigned once in the constructor. The inflate overloads end in
 * inflateInternal with R.layout.item_catalog_activity, and the bind overloads end in
 * ViewDataBinding's bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Callers set text on the exposed views themselves, because
 * this binding holds no variables.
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
 * Binding for item_catalog_activity: the views its screen uses.
 */
public abstract class ItemCatalogActivityBinding extends ViewDataBinding {

  /**
   * The view with id date, filled from bindings slot 1 by the subclass.
   */
  @NonNull
  public final TextView date;

  /**
   * The view with id time, slot 2.
   */
  @NonNull
  public final TextView time;

  /**
   * The view with id title, slot 3.
   */
  @NonNull
  public final TextView title;

  /**
   * The views arrive already cast, in the order date, time, title.
   */
  protected ItemCatalogActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogActivityBinding>inflateInternal(inflater, R.layout.item_catalog_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogActivityBinding>inflateInternal(inflater, R.layout.item_catalog_activity, null, false, component);
  }

  public static ItemCatalogActivityBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found by this layout id being of this type.
    return (ItemCatalogActivityBinding)bind(component, view, R.layout.item_catalog_activity);
  }
}
