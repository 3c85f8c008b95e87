/*
 * Exposes the nine views of activity_project_detail, which are six TextViews and three views typed
 * as plain View, and builds instances through static factories. Each factory passes the
 * activity_project_detail layout id to ViewDataBinding, which inflates or looks up the root and
 * returns the concrete subclass. That subclass resolves the views and calls the protected
 * constructor.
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
 * Binding for activity_project_detail: the views its screen uses.
 */
public abstract class ActivityProjectDetailBinding extends ViewDataBinding {

  @NonNull
  public final View click;

  @NonNull
  public final TextView fileCount;

  @NonNull
  public final View llBg;

  @NonNull
  public final View llZl;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Argument order must match what the subclass passes: click, fileCount, llBg, llZl, name,
   * resultCount, state, time, then title.
   */
  protected ActivityProjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View click,
      TextView fileCount,
      View llBg,
      View llZl,
      TextView name,
      TextView resultCount,
      TextView state,
      TextView time,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.click = click;
    this.fileCount = fileCount;
    this.llBg = llBg;
    this.llZl = llZl;
    this.name = name;
    this.resultCount = resultCount;
    this.state = state;
    this.time = time;
    this.title = title;
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true and a non-null root, the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProjectDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityProjectDetailBinding>inflateInternal(inflater, R.layout.activity_project_detail, null, false, component);
  }

  public static ActivityProjectDetailBinding bind(@NonNull View view) {
    // Same as the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProjectDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_project_detail, because the lookup uses that layout
    // id.
    return (ActivityProjectDetailBinding)bind(component, view, R.layout.activity_project_detail);
  }
}
