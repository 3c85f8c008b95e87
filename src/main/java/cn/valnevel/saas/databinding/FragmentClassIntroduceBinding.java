/*
 * Gives typed, final access to every view of the fragment_class_introduce layout and holds a
 * bindable ClassDetailBean model. Static inflate overloads build a binding either under a given
 * parent, with an attach flag, or with no parent. Static bind overloads wrap a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated forms that take one. The subclass decides how the model reaches the views
 * through setModel, while getModel only reads the stored field.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.Group;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassDetailBean;

public abstract class FragmentClassIntroduceBinding extends ViewDataBinding {
  @NonNull
  public final TextView a;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView b;

  /**
   * Barrier and Group are ConstraintLayout helpers: a barrier positions views against the
   * outermost edge of the views it references, and a group changes the visibility of all its
   * referenced views together.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView classTeacherIcon;

  @NonNull
  public final TextView classTeacherName;

  @NonNull
  public final TextView classTeacherNameValue;

  @NonNull
  public final View div;

  @NonNull
  public final View div2;

  /**
   * Setting visibility on this group shows or hides every view it references in one call.
   */
  @NonNull
  public final Group groupAction;

  @NonNull
  public final Group groupServer;

  @NonNull
  public final View i;

  @NonNull
  public final TextView level;

  @NonNull
  public final LinearLayout levelValue;

  @NonNull
  public final LinearLayout llActionValue;

  @NonNull
  public final LinearLayout llServerValue;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView remaining;

  @NonNull
  public final TextView serve;

  @NonNull
  public final ImageView t3Icon;

  @NonNull
  public final TextView t3Name;

  @NonNull
  public final TextView t3NameValue;

  @NonNull
  public final TextView tag;

  @NonNull
  public final ImageView teacherIcon;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherNameValue;

  @NonNull
  public final LinearLayout test;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final LinearLayout webLl;

  @Bindable
  protected ClassDetailBean mModel;

  /**
   * The subclass pulls these views out of its mapped array in this parameter order. Swapping two
   * arguments of the same view type would still compile but would wire a field to the wrong view.
   * _localFieldCount is the number of observable fields the subclass tracks, and it is passed
   * straight to the superclass.
   */
  protected FragmentClassIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView a, TextView action, TextView b, Barrier barrier, Barrier barrier2,
      ImageView classTeacherIcon, TextView classTeacherName, TextView classTeacherNameValue,
      View div, View div2, Group groupAction, Group groupServer, View i, TextView level,
      LinearLayout levelValue, LinearLayout llActionValue, LinearLayout llServerValue,
      TextView price, TextView remaining, TextView serve, ImageView t3Icon, TextView t3Name,
      TextView t3NameValue, TextView tag, ImageView teacherIcon, TextView teacherName,
      TextView teacherNameValue, LinearLayout test, TextView time, TextView tv, TextView tv2,
      LinearLayout webLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.action = action;
    this.b = b;
    this.barrier = barrier;
    this.barrier2 = barrier2;
    this.classTeacherIcon = classTeacherIcon;
    this.classTeacherName = classTeacherName;
    this.classTeacherNameValue = classTeacherNameValue;
    this.div = div;
    this.div2 = div2;
    this.groupAction = groupAction;
    this.groupServer = groupServer;
    this.i = i;
    this.level = level;
    this.levelValue = levelValue;
    this.llActionValue = llActionValue;
    this.llServerValue = llServerValue;
    this.price = price;
    this.remaining = remaining;
    this.serve = serve;
    this.t3Icon = t3Icon;
    this.t3Name = t3Name;
    this.t3NameValue = t3NameValue;
    this.tag = tag;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.teacherNameValue = teacherNameValue;
    this.test = test;
    this.time = time;
    this.tv = tv;
    this.tv2 = tv2;
    this.webLl = webLl;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * update on the next binding pass rather than immediately.
   */
  public abstract void setModel(@Nullable ClassDetailBean Model);

  @Nullable
  public ClassDetailBean getModel() {
    // Returns null until setModel has been called; passing null to setModel also brings it back to
    // null.
    return mModel;
  }

  @NonNull
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; root may be null, in which
    // case the flag has no parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_class_introduce, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_class_introduce and creates the binding through
    // the given component. The layout id must be the one whose views the subclass maps.
    return ViewDataBinding.<FragmentClassIntroduceBinding>inflateInternal(inflater, R.layout.fragment_class_introduce, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot resolve the root's layout params from a container, so
    // the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_class_introduce, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentClassIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is a detached view tree wrapped in a binding.
    return ViewDataBinding.<FragmentClassIntroduceBinding>inflateInternal(inflater, R.layout.fragment_class_introduce, null, false, component);
  }

  public static FragmentClassIntroduceBinding bind(@NonNull View view) {
    // Uses the default component, so custom binding adapters apply only if one was registered with
    // DataBindingUtil beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentClassIntroduceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_class_introduce layout; the layout id
    // tells the superclass which binding class to create.
    return (FragmentClassIntroduceBinding)bind(component, view, R.layout.fragment_class_introduce);
  }
}
