/*
 * Lets callers inflate fragment_catalog, or attach to a view already inflated from it, and get a
 * typed binding whose one public view is the RecyclerView list. The inflate overloads lead to
 * ViewDataBinding.inflateInternal and the bind overloads to ViewDataBinding.bind. Where no
 * component is given, DataBindingUtil.getDefaultComponent() supplies one. A subclass resolves list
 * and passes it to the constructor.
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
 * Binding for fragment_catalog: the views its screen uses.
 */
public abstract class FragmentCatalogBinding extends ViewDataBinding {

  /**
   * Set once in the constructor, so callers read the RecyclerView from here instead of searching
   * the tree by id.
   */
  @NonNull
  public final RecyclerView list;

  /**
   * list arrives already found by the subclass; this constructor only stores it after
   * ViewDataBinding is set up.
   */
  protected FragmentCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view joins root or only takes its layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the view comes back detached, and adding it to a container is left to the
    // caller.
    return ViewDataBinding.<FragmentCatalogBinding>inflateInternal(inflater, R.layout.fragment_catalog, null, false, component);
  }

  public static FragmentCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCatalogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from fragment_catalog.
    return (FragmentCatalogBinding)bind(component, view, R.layout.fragment_catalog);
  }
}
