/*
 * Declares the binding type for item_evaluate. It holds five public views found by id (a date
 * text, a TagFlowLayout, an ImageView and two plain Views), the last
 * EvaluateBean.EvaluateTeacherDTOSBean passed to setModel, and static inflate and bind methods.
 * The implementation writes only the user name and evaluation content, into private text views, so
 * the binding pass never writes the public fields.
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
import android.widget.TextView;
import com.midero.live.bean.EvaluateBean;
import com.midero.live.view.flowlayout.TagFlowLayout;

/**
 * Binding for item_evaluate: the views its screen uses, and its model.
 */
public abstract class ItemEvaluateBinding extends ViewDataBinding {

  /**
   * Last value passed to setModel, and null until then.
   */
  @Bindable
  protected EvaluateBean.EvaluateTeacherDTOSBean mModel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final ImageView icon;

  /**
   * isBad and isGood are typed as plain View, and the binding never changes them after
   * construction.
   */
  @NonNull
  public final View isBad;

  @NonNull
  public final View isGood;

  /**
   * The parameter order must match the implementation's casts of slots 1 to 5, or views land in
   * the wrong field or the cast fails.
   */
  protected ItemEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date,
      TagFlowLayout flowLayout,
      ImageView icon,
      View isBad,
      View isGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.flowLayout = flowLayout;
    this.icon = icon;
    this.isBad = isBad;
    this.isGood = isGood;
  }

  /**
   * Implementations store the model and schedule a rebind; the text changes on the next pass, not
   * during this call.
   */
  public abstract void setModel(@Nullable EvaluateBean.EvaluateTeacherDTOSBean model);

  @Nullable
  public EvaluateBean.EvaluateTeacherDTOSBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false: the caller must add the root to a container.
   */
  @NonNull
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemEvaluateBinding>inflateInternal(inflater, R.layout.item_evaluate, null, false, component);
  }

  /**
   * view must be the root of an inflated item_evaluate layout; the result is cast to this type.
   */
  public static ItemEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEvaluateBinding)bind(component, view, R.layout.item_evaluate);
  }
}
