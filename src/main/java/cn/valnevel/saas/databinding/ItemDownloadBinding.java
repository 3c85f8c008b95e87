/*
 * Declares the binding type for item_download: four public views found by id, no model, and static
 * inflate and bind methods. The implementation maps the layout and passes the four views to this
 * constructor in slot order. After that, callers read the views directly, and the binding pass
 * never writes them.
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
 * Binding for item_download: the views its screen uses.
 */
public abstract class ItemDownloadBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, so callers that need a narrower type must cast it themselves.
   */
  @NonNull
  public final View download;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * The parameter order matches slots 1 to 4 in the implementation's cast list. Reordering only
   * one side would put views in the wrong fields or make the cast fail.
   */
  protected ItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View download,
      TextView number,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.number = number;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the caller must add the root to a container.
   */
  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemDownloadBinding>inflateInternal(inflater, R.layout.item_download, null, false, component);
  }

  /**
   * view must be the root of an inflated item_download layout; the result is cast to this type.
   */
  public static ItemDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDownloadBinding)bind(component, view, R.layout.item_download);
  }
}
