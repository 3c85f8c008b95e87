/*
 * Declares the binding type for the activity_search layout: ten public final view fields, set once
 * by the constructor from the subclass's lookups, and static inflate and bind entry points that
 * all resolve against R.layout.activity_search, with DataBindingUtil's default component filled in
 * where none is passed.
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
import android.widget.EditText;

/**
 * Binding for activity_search: the views its screen uses.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {

  /**
   * Typed only as View, so callers needing a subtype must cast it.
   */
  @NonNull
  public final View back;

  @NonNull
  public final View btnClear;

  /**
   * dataList, listHot and listSearchHistory are RecyclerViews; etSearch below is the only
   * EditText.
   */
  @NonNull
  public final RecyclerView dataList;

  @NonNull
  public final View delete;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView listHot;

  @NonNull
  public final RecyclerView listSearchHistory;

  @NonNull
  public final View llSearch;

  @NonNull
  public final View tv;

  @NonNull
  public final View tv2;

  /**
   * The view parameters must come in this order; the implementation passes bindings slots 1 to 10
   * in the same sequence, so reordering either side swaps the fields.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      View btnClear,
      RecyclerView dataList,
      View delete,
      EditText etSearch,
      RecyclerView listHot,
      RecyclerView listSearchHistory,
      View llSearch,
      View tv,
      View tv2) {
    // The base constructor runs first, so the fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnClear = btnClear;
    this.dataList = dataList;
    this.delete = delete;
    this.etSearch = etSearch;
    this.listHot = listHot;
    this.listSearchHistory = listSearchHistory;
    this.llSearch = llSearch;
    this.tv = tv;
    this.tv2 = tv2;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new view to root; false lets root only supply layout
    // parameters.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_search instead of creating a new one.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
