/*
 * Gives typed access to the six views of the item_new_video_class layout, held in public final
 * fields that a subclass constructor fills. div is typed only as View, icon is an ImageView, and
 * number, price, teacher and title are TextViews. The static inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads,
 * which call ViewDataBinding's helpers with the item_new_video_class layout id and cast the result
 * to this type.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemNewVideoClassBinding extends android.databinding.ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available without a cast, but any element type
   * in the layout fits.
   */
  @NonNull
  public final View div;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView number;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView teacher;
  @NonNull
  public final TextView title;

  /**
   * Parameter order is div, icon, number, price, teacher, title. The last four are all TextViews,
   * so a subclass that passes them in the wrong order still compiles.
   */
  protected ItemNewVideoClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View div, ImageView icon, TextView number, TextView price, TextView teacher, TextView title) {
    // _localFieldCount is passed through to the base class, which uses it to size its
    // observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.icon = icon;
    this.number = number;
    this.price = price;
    this.teacher = teacher;
    this.title = title;
  }

  @NonNull
  public static ItemNewVideoClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemNewVideoClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root with attachToRoot false only lends layout parameters; with true, the
    // inflated item is also added to root.
    return (ItemNewVideoClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_new_video_class, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemNewVideoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemNewVideoClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent and false give a detached item with no parent layout parameters.
    return (ItemNewVideoClassBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_new_video_class, null, false, bindingComponent);
  }
  public static ItemNewVideoClassBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemNewVideoClassBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // view should be the top of a layout inflated from item_new_video_class, since that id is what
    // ViewDataBinding's protected bind helper receives.
    return (ItemNewVideoClassBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.item_new_video_class);
  }
}
