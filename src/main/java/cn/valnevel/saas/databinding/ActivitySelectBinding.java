/*
 * Declares the typed view holder for the activity_select layout. It holds thirteen view references
 * and one bindable SelectUserBean model, plus static factories that either inflate the layout or
 * attach to a root that is already inflated. Every factory goes through the ViewDataBinding
 * helpers with R.layout.activity_select and returns a concrete subclass such as
 * ActivitySelectBindingImpl. That subclass implements setModel and pushes the model's mobile value
 * into phone. Callers get an instance from inflate or bind and then call setModel.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.my.ui.SelectActivity;
import com.midero.view.InputEditText;

public abstract class ActivitySelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dateFlowLayout;

  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final View div5;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final InputEditText phone;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * Only the subclass's setModel writes this field, and it does so before marking the model dirty.
   * It stays null until a model is set, so getModel returns null before that.
   */
  @Bindable
  protected SelectActivity.SelectUserBean mModel;

  /**
   * Receives the views already cast from the mapped bindings array. The caller must pass them in
   * this parameter order, since each one is assigned to the final field of the same name.
   */
  protected ActivitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView dateFlowLayout, View div, View div2, View div3, View div5, TextView endTime,
      LinearLayout llEndTime, LinearLayout llStartTime, InputEditText phone, TextView startTime,
      TextView submit, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFlowLayout = dateFlowLayout;
    this.div = div;
    this.div2 = div2;
    this.div3 = div3;
    this.div5 = div5;
    this.endTime = endTime;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.phone = phone;
    this.startTime = startTime;
    this.submit = submit;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  /**
   * The subclass stores the model, sets its dirty bit and schedules a rebind. Null is accepted,
   * and the phone text is then bound from a null mobile value on the next pass.
   */
  public abstract void setModel(@Nullable SelectActivity.SelectUserBean model);

  @Nullable
  public SelectActivity.SelectUserBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectBinding>inflateInternal(inflater, R.layout.activity_select, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_select layout, because the result is cast to
   * this type.
   */
  public static ActivitySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectBinding)bind(component, view, R.layout.activity_select);
  }
}
