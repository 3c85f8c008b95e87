/*
 * Typed holder for the activity_catalog layout, with 21 final view fields set once by the
 * constructor and one bindable ClassDirectoryBean model. The model is read through getModel, while
 * setModel is left abstract, so the concrete binding decides how the value is stored and how the
 * views are refreshed. Every inflate and bind overload hands the activity_catalog id to
 * ViewDataBinding, and the short forms add DataBindingUtil's default component.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassDirectoryBean;

public abstract class ActivityCatalogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView assistantIcon;

  @NonNull
  public final TextView assistantName;

  @NonNull
  public final TextView assistantNameValue;

  @NonNull
  public final CardView beginning;

  @NonNull
  public final TextView beginningTime;

  @NonNull
  public final View i;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageView t3Icon;

  @NonNull
  public final TextView t3Name;

  @NonNull
  public final TextView t3NameValue;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherNameValue;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toStudy;

  @NonNull
  public final View vNav;

  @NonNull
  public final TextView wx;

  @NonNull
  public final TextView zl;

  @Bindable
  protected ClassDirectoryBean mModel;

  /**
   * The 21 view parameters come in alphabetical order of field name, and each is stored unchanged,
   * so callers must keep that order when passing the views they found.
   */
  protected ActivityCatalogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assistantIcon, TextView assistantName, TextView assistantNameValue,
      CardView beginning, TextView beginningTime, View i, ImageView iv, RecyclerView list,
      LinearLayout ll, ImageView t3Icon, TextView t3Name, TextView t3NameValue,
      ImageView teacherIcon, TextView teacherName, TextView teacherNameValue, TextView time,
      TextView title, TextView toStudy, View vNav, TextView wx, TextView zl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantIcon = assistantIcon;
    this.assistantName = assistantName;
    this.assistantNameValue = assistantNameValue;
    this.beginning = beginning;
    this.beginningTime = beginningTime;
    this.i = i;
    this.iv = iv;
    this.list = list;
    this.ll = ll;
    this.t3Icon = t3Icon;
    this.t3Name = t3Name;
    this.t3NameValue = t3NameValue;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.teacherNameValue = teacherNameValue;
    this.time = time;
    this.title = title;
    this.toStudy = toStudy;
    this.vNav = vNav;
    this.wx = wx;
    this.zl = zl;
  }

  /**
   * Abstract, so this class has no code that writes mModel; the concrete binding supplies that
   * code.
   */
  public abstract void setModel(@Nullable ClassDirectoryBean model);

  /**
   * Returns null until mModel is assigned, because the constructor leaves it unset.
   */
  @Nullable
  public ClassDirectoryBean getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component as an untyped Object; the three-argument overload calls this with the
   * default component.
   */
  @Deprecated
  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCatalogBinding)ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attaching, so the caller must add getRoot() to a view tree itself.
   */
  @Deprecated
  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityCatalogBinding)ViewDataBinding.<ActivityCatalogBinding>inflateInternal(inflater, R.layout.activity_catalog, null, false, bindingComponent);
  }

  public static ActivityCatalogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works from an existing view under the activity_catalog id and casts the base result to this
   * type.
   */
  @Deprecated
  public static ActivityCatalogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCatalogBinding)bind(bindingComponent, view, R.layout.activity_catalog);
  }
}
