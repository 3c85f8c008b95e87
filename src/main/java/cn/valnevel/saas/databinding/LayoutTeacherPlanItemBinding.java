/*
 * Abstract binding for layout_teacher_plan_item that exposes four child views, tvDown, tvLook,
 * tvLookNum and tvName, as final public fields set once in the constructor. Callers get an
 * instance through the static inflate and bind overloads. The short overloads add
 * DataBindingUtil's default component and call the deprecated ones, which pass
 * R.layout.layout_teacher_plan_item to ViewDataBinding.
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
 * Binding for layout_teacher_plan_item: the views its screen uses.
 */
public abstract class LayoutTeacherPlanItemBinding extends ViewDataBinding {

  /**
   * Typed as a plain View, unlike tvLookNum and tvName, so text methods need a cast.
   */
  @NonNull
  public final View tvDown;

  @NonNull
  public final View tvLook;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvName;

  /**
   * Each view is stored as given; the generated subclass supplies them from its mapBindings array
   * in this parameter order.
   */
  protected LayoutTeacherPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View tvDown,
      View tvLook,
      TextView tvLookNum,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDown = tvDown;
    this.tvLook = tvLook;
    this.tvLookNum = tvLookNum;
    this.tvName = tvName;
  }

  @NonNull
  public static LayoutTeacherPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; root also supplies the layout params, so a
    // null root leaves them unapplied.
    return ViewDataBinding.<LayoutTeacherPlanItemBinding>inflateInternal(inflater, R.layout.layout_teacher_plan_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTeacherPlanItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTeacherPlanItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<LayoutTeacherPlanItemBinding>inflateInternal(inflater, R.layout.layout_teacher_plan_item, null, false, component);
  }

  public static LayoutTeacherPlanItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTeacherPlanItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_teacher_plan_item.
    return (LayoutTeacherPlanItemBinding)bind(component, view, R.layout.layout_teacher_plan_item);
  }
}
