/*
 * Holds the typed views of the teacher download screen and offers the usual ways to create its
 * binding. Three inflate paths end in inflateInternal with R.layout.activity_teacher_down_load,
 * and bind handles a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component. The deprecated overloads are where the layout id is
 * used.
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

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding for activity_teacher_down_load.
 */
public abstract class ActivityTeacherDownLoadBinding extends ViewDataBinding {

  /**
   * Here back is an ImageView, so image methods work on it directly.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout rlNav;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * The fields are final and set only here, so a binding's views never change after construction.
   */
  protected ActivityTeacherDownLoadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      RelativeLayout rlNav,
      TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.rlNav = rlNav;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivityTeacherDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTeacherDownLoadBinding>inflateInternal(inflater, R.layout.activity_teacher_down_load, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDownLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDownLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the root view somewhere.
    return ViewDataBinding.<ActivityTeacherDownLoadBinding>inflateInternal(inflater, R.layout.activity_teacher_down_load, null, false, component);
  }

  public static ActivityTeacherDownLoadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDownLoadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTeacherDownLoadBinding)bind(component, view, R.layout.activity_teacher_down_load);
  }
}
