/*
 * Gives typed access to the eighteen views of the item_my_live_item_class layout. Each view is a
 * public final field set by a subclass constructor: twelve TextViews, four ImageViews, one
 * LinearLayout in ll and one ImageView in iv. teacher, assistant and t3 each have an Icon, Name
 * and NameValue trio of fields. The static inflate and bind overloads that take no component fetch
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those call
 * ViewDataBinding's helpers with the item_my_live_item_class layout id and cast the result to this
 * type.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemMyLiveItemClassBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView assistantIcon;
  @NonNull
  public final TextView assistantName;
  @NonNull
  public final TextView assistantNameValue;
  @NonNull
  public final TextView beginning;
  @NonNull
  public final ImageView iv;
  /**
   * Declared as a LinearLayout, so the matching layout element must stay a LinearLayout or the
   * subclass's cast fails.
   */
  @NonNull
  public final LinearLayout ll;
  @NonNull
  public final TextView nextTime;
  @NonNull
  public final ImageView t3Icon;
  @NonNull
  public final TextView t3Name;
  @NonNull
  public final TextView t3NameValue;
  @NonNull
  public final TextView tag;
  @NonNull
  public final TextView teacher;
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

  /**
   * Parameters come in alphabetical order of the field names, with t3 before tag because '3' sorts
   * before 'a'. A caller must pass each view in that exact order, since every parameter except ll,
   * iv and the three Icon views has type TextView, and a mix-up would compile without error.
   */
  protected ItemMyLiveItemClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView assistantIcon, TextView assistantName, TextView assistantNameValue,
      TextView beginning, ImageView iv, LinearLayout ll, TextView nextTime, ImageView t3Icon,
      TextView t3Name, TextView t3NameValue, TextView tag, TextView teacher, ImageView teacherIcon,
      TextView teacherName, TextView teacherNameValue, TextView time, TextView title,
      TextView toStudy) {
    // _localFieldCount goes to the base class to size its table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantIcon = assistantIcon;
    this.assistantName = assistantName;
    this.assistantNameValue = assistantNameValue;
    this.beginning = beginning;
    this.iv = iv;
    this.ll = ll;
    this.nextTime = nextTime;
    this.t3Icon = t3Icon;
    this.t3Name = t3Name;
    this.t3NameValue = t3NameValue;
    this.tag = tag;
    this.teacher = teacher;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.teacherNameValue = teacherNameValue;
    this.time = time;
    this.title = title;
    this.toStudy = toStudy;
  }

  @NonNull
  public static ItemMyLiveItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyLiveItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the item is
    // added to root.
    return (ItemMyLiveItemClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_live_item_class, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyLiveItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyLiveItemClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached item with no parent layout parameters.
    return (ItemMyLiveItemClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_live_item_class, null, false, bindingComponent);
  }
  public static ItemMyLiveItemClassBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyLiveItemClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Relies on ViewDataBinding's protected static bind and the item_my_live_item_class id, so
    // view should be the top of a layout inflated from that resource.
    return (ItemMyLiveItemClassBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.item_my_live_item_class);
  }
}
