/*
 * Gives typed ways to inflate or bind the item_catalog layout, and it exposes three TextViews as
 * final fields set once in the constructor. The four inflate overloads end in inflateInternal with
 * R.layout.item_catalog, and the two bind overloads end in ViewDataBinding's bind with the same
 * id. Overloads without a component use DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so callers write to the exposed views directly.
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
 * Binding for item_catalog: the views its screen uses.
 */
public abstract class ItemCatalogBinding extends ViewDataBinding {

  /**
   * The TextView with id catalogName.
   */
  @NonNull
  public final TextView catalogName;

  /**
   * The TextView with id time.
   */
  @NonNull
  public final TextView time;

  /**
   * The TextView with id tvCount.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * The views are passed already cast, in the order catalogName, time, tvCount.
   */
  protected ItemCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView catalogName,
      TextView time,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catalogName = catalogName;
    this.time = time;
    this.tvCount = tvCount;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root; false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCatalogBinding>inflateInternal(inflater, R.layout.item_catalog, null, false, component);
  }

  public static ItemCatalogBinding bind(@NonNull View view) {
    // Binds an already inflated row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding found for this layout id to be an ItemCatalogBinding.
    return (ItemCatalogBinding)bind(component, view, R.layout.item_catalog);
  }
}
