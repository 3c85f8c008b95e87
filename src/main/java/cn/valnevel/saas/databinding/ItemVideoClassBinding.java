/*
 * Binding for the item_video_class layout. It holds seven views, one image and six text views, as
 * final fields and declares no bindable variables. The inflate overloads build the view tree and
 * its binding in one call, and bind wraps a view already inflated from the same layout. In both
 * cases the caller fills the views directly.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class ItemVideoClassBinding extends ViewDataBinding {

  @NonNull
  public final TextView tag;
  @NonNull
  public final TextView teacher;
  @NonNull
  public final ImageView teacherIcon;
  @NonNull
  public final TextView teacherName;
  @NonNull
  public final TextView time;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView tv1;

  /**
   * Stores the views located in the inflated tree in the order tag, teacher, teacherIcon,
   * teacherName, time, title, tv1.
   */
  protected ItemVideoClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView tag, TextView teacher, ImageView teacherIcon,
                                  TextView teacherName, TextView time, TextView title, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tag = tag;
    this.teacher = teacher;
    this.teacherIcon = teacherIcon;
    this.teacherName = teacherName;
    this.time = time;
    this.title = title;
    this.tv1 = tv1;
  }

  @NonNull
  public static ItemVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_video_class and returns its binding; the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemVideoClassBinding>inflateInternal(inflater, R.layout.item_video_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemVideoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment.
    return ViewDataBinding.<ItemVideoClassBinding>inflateInternal(inflater, R.layout.item_video_class, null, false, component);
  }

  public static ItemVideoClassBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemVideoClassBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_video_class.
    return (ItemVideoClassBinding)bind(component, view, R.layout.item_video_class);
  }
}
