/*
 * Provides typed references to the cancel, downloadAll and list views of dialog_download, plus
 * inflate and bind factories. The factories without a component use DataBindingUtil's default one
 * and forward to the deprecated overloads, which name R.layout.dialog_download. bind wraps a view
 * that was inflated elsewhere.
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
 * Binding for dialog_download: the views its screen uses.
 */
public abstract class DialogDownloadBinding extends ViewDataBinding {

  @NonNull
  public final View cancel;

  @NonNull
  public final View downloadAll;

  /**
   * This binding sets neither an adapter nor a layout manager on the RecyclerView.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * Arguments are stored in the order cancel, downloadAll, list, matching the field declarations.
   */
  protected DialogDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View cancel,
      View downloadAll,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.downloadAll = downloadAll;
    this.list = list;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated views to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogDownloadBinding>inflateInternal(inflater, R.layout.dialog_download, null, false, component);
  }

  public static DialogDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated dialog_download layout.
    return (DialogDownloadBinding)bind(component, view, R.layout.dialog_download);
  }
}
