/*
 * Binding for the item_teacher_introduce layout: two text views, key and value, and one bindable
 * TeacherIntroduceBean model. The static inflate overloads create the view tree together with its
 * binding, and bind wraps a view already inflated from that layout. The concrete subclass
 * implements setModel and fills both views from the model.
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
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.TeacherDetailBean;

public abstract class ItemTeacherIntroduceBinding extends ViewDataBinding {

  /**
   * Model last given to setModel; null until set, and returned by getModel.
   */
  @Bindable
  protected TeacherDetailBean.TeacherIntroduceBean mModel;
  @NonNull
  public final TextView key;
  @NonNull
  public final TextView value;

  /**
   * Stores the two views found in the inflated layout, key first, then value.
   */
  protected ItemTeacherIntroduceBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, TextView key, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.key = key;
    this.value = value;
  }

  /**
   * Implemented by the subclass, which stores the model and schedules a rebind; null leaves both
   * texts null on that rebind.
   */
  public abstract void setModel(@Nullable TeacherDetailBean.TeacherIntroduceBean model);

  @Nullable
  public TeacherDetailBean.TeacherIntroduceBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_teacher_introduce, attaching it under root only when attachToRoot is true, and
    // returns its binding.
    return ViewDataBinding.<ItemTeacherIntroduceBinding>inflateInternal(inflater, R.layout.item_teacher_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTeacherIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ItemTeacherIntroduceBinding>inflateInternal(inflater, R.layout.item_teacher_introduce, null, false, component);
  }

  public static ItemTeacherIntroduceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTeacherIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_teacher_introduce.
    return (ItemTeacherIntroduceBinding)bind(component, view, R.layout.item_teacher_introduce);
  }
}
