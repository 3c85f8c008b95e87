/*
 * Exposes the allCount, icon and llStar views of the item_project layout and a
 * ProjectBean.CourseDTOSBean model. It also provides static factories that inflate the layout or
 * wrap an existing view. Subclasses implement setModel and write the protected mModel, which
 * getModel returns as is. All factories end in the library's inflateInternal or bind with
 * R.layout.item_project, and the non-deprecated ones supply DataBindingUtil's default component.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.midero.live.bean.ProjectBean;

/**
 * Binding for item_project: the views its screen uses, and its model.
 */
public abstract class ItemProjectBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected ProjectBean.CourseDTOSBean mModel;

  @NonNull
  public final TextView allCount;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as LinearLayout, so callers can add or remove child views on it directly.
   */
  @NonNull
  public final LinearLayout llStar;

  /**
   * Receives views in slot order from the subclass and stores each one once.
   */
  protected ItemProjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCount,
      ImageView icon,
      LinearLayout llStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCount = allCount;
    this.icon = icon;
    this.llStar = llStar;
  }

  public abstract void setModel(@Nullable ProjectBean.CourseDTOSBean model);

  @Nullable
  public ProjectBean.CourseDTOSBean getModel() {
    // A direct field read, so no pending binding work is forced.
    return mModel;
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no container layout params.
    return ViewDataBinding.<ItemProjectBinding>inflateInternal(inflater, R.layout.item_project, null, false, component);
  }

  public static ItemProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated item_project view instead of creating one.
    return (ItemProjectBinding)bind(component, view, R.layout.item_project);
  }
}
