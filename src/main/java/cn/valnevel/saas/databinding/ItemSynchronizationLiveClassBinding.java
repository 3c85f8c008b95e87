/*
 * Binds the item_synchronization_live_class layout. It holds one reference per named view, plus
 * two bindable values: a LiveClassBean model and one of its TeacherDTOSBean entries. Callers get
 * an instance in one of two ways: an inflate overload inflates the layout and returns its binding,
 * and bind attaches to a view already inflated from that layout. Both paths resolve to the
 * concrete subclass. setModel and setTeacher then supply data, and the subclass decides which
 * views each one changes.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.LiveClassBean;

public abstract class ItemSynchronizationLiveClassBinding extends ViewDataBinding {

  /**
   * Current model, written by the subclass's setModel and returned by getModel; null until set.
   */
  @Bindable
  protected LiveClassBean mModel;
  /**
   * Current teacher, written by the subclass's setTeacher and returned by getTeacher; null until
   * set.
   */
  @Bindable
  protected LiveClassBean.TeacherDTOSBean mTeacher;
  @NonNull
  public final ImageView assistantIcon;
  @NonNull
  public final TextView assistantName;
  @NonNull
  public final TextView assistantNameValue;
  @NonNull
  public final TextView classTitle;
  @NonNull
  public final TextView difficulty;
  @NonNull
  public final LinearLayout difficultyValue;
  @NonNull
  public final View div;
  @NonNull
  public final TextView explain;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView remaining;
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
  public final TextView tv;
  @NonNull
  public final TextView tv2;

  /**
   * Receives the views already located in the inflated hierarchy, in the fixed order the subclass
   * passes them, and keeps them as final fields so callers reach each view directly.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected ItemSynchronizationLiveClassBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, ImageView assistantIcon, TextView assistantName,
                                                TextView assistantNameValue, TextView classTitle, TextView difficulty,
                                                LinearLayout difficultyValue, View div, TextView explain,
                                                TextView price, TextView remaining, ImageView t3Icon, TextView t3Name,
                                                TextView t3NameValue, ImageView teacherIcon, TextView teacherName,
                                                TextView teacherNameValue, TextView tv, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.assistantIcon = assistantIcon;
    this.assistantName = assistantName;
    this.assistantNameValue = assistantNameValue;
    this.classTitle = classTitle;
    this.difficulty = difficulty;
    this.difficultyValue = difficultyValue;
    this.div = div;
    this.explain = explain;
    this.price = price;
    this.remaining = remaining;
    this.t3Icon = t3Icon;
    this.t3Name = t3Name;
    this.t3NameValue = t3NameValue;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.teacherNameValue = teacherNameValue;
    this.tv = tv;
    this.tv2 = tv2;
  }

  /**
   * Implemented by the subclass, which stores the value and may schedule a rebind of the views
   * that use it; null is accepted.
   */
  public abstract void setModel(@Nullable LiveClassBean model);

  @Nullable
  public LiveClassBean getModel() {
    return mModel;
  }

  public abstract void setTeacher(@Nullable LiveClassBean.TeacherDTOSBean teacher);

  @Nullable
  public LiveClassBean.TeacherDTOSBean getTeacher() {
    return mTeacher;
  }

  /**
   * Passes the default binding component to the four-argument overload.
   */
  @NonNull
  public static ItemSynchronizationLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSynchronizationLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns its binding, attaching the view to root only
    // when attachToRoot is true; the type parameter matches the binding tied to that layout.
    return ViewDataBinding.<ItemSynchronizationLiveClassBinding>inflateInternal(inflater, R.layout.item_synchronization_live_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSynchronizationLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSynchronizationLiveClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere and
    // the caller adds it.
    return ViewDataBinding.<ItemSynchronizationLiveClassBinding>inflateInternal(inflater, R.layout.item_synchronization_live_class, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_synchronization_live_class, using the default
   * component.
   */
  public static ItemSynchronizationLiveClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSynchronizationLiveClassBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for the given view and layout id; the cast holds only
    // when the view came from that layout.
    return (ItemSynchronizationLiveClassBinding)bind(component, view, R.layout.item_synchronization_live_class);
  }
}
