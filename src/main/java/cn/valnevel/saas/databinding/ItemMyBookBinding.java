/*
 * Gives typed access to the views of the item_my_book layout through five public final fields that
 * a subclass constructor fills. Static factories either inflate the layout or attach to a view
 * already inflated from it. The overloads without a component fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call ViewDataBinding's inflate or bind
 * helpers with the item_my_book layout id and cast the result to this type.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ItemMyBookBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final TextView des;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView price;
  @NonNull
  public final TextView tag;
  @NonNull
  public final TextView title;

  /**
   * Only subclasses create instances; _localFieldCount goes straight to the base class, which uses
   * it to size its table of observed fields.
   */
  protected ItemMyBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView des, ImageView icon, TextView price, TextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.des = des;
    this.icon = icon;
    this.price = price;
    this.tag = tag;
    this.title = title;
  }

  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Under LayoutInflater's rules, a non-null root with attachToRoot false only supplies layout
    // parameters. The cast expects the binding that ViewDataBinding builds for this layout to
    // extend this type.
    return (ItemMyBookBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_book, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static ItemMyBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with a null parent and false, so the item starts detached and without any parent
    // layout parameters.
    return (ItemMyBookBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.item_my_book, null, false, bindingComponent);
  }
  public static ItemMyBookBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemMyBookBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Uses ViewDataBinding's protected static bind with the item_my_book id, so view should be the
    // top view of a layout inflated from that resource.
    return (ItemMyBookBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.item_my_book);
  }
}
