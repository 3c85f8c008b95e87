/*
 * Declares the typed view fields of the teacher detail screen and the static ways to obtain a
 * binding for it. The inflate overloads without a component fill in DataBindingUtil's default
 * component and pass on to the deprecated forms, which inflate R.layout.activity_teacher_detail
 * through inflateInternal. bind does the same for a view that already exists. The constructor only
 * stores what it is handed, so the caller decides which view lands in which field.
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

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;
import com.midero.live.view.flowlayout.TagFlowLayout;

/**
 * Binding for activity_teacher_detail: the views its screen uses.
 */
public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {

  /**
   * Typed only as View, so only plain View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View back;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final TagFlowLayout llTag;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView teacherName;

  /**
   * A subclass must pass the views in parameter order; _localFieldCount is the number of observed
   * fields, handed on unchanged to ViewDataBinding.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View back,
      ImageView icon,
      TextView introduction,
      TagFlowLayout llTag,
      ViewPager pager,
      TabLayout tab,
      TextView teacherName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.icon = icon;
    this.introduction = introduction;
    this.llTag = llTag;
    this.pager = pager;
    this.tab = tab;
    this.teacherName = teacherName;
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTeacherDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the inflated root takes no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityTeacherDetailBinding>inflateInternal(inflater, R.layout.activity_teacher_detail, null, false, component);
  }

  public static ActivityTeacherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTeacherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_teacher_detail layout for this cast to hold.
    return (ActivityTeacherDetailBinding)bind(component, view, R.layout.activity_teacher_detail);
  }
}
