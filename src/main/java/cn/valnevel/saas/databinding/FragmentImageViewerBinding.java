/*
 * Gives final access to the four views of fragment_image_viewer: backIv, navigationBar, positionTv
 * and viewPager. It supplies inflate and bind entry points for that layout. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 * inflateInternal creates the concrete binding for R.layout.fragment_image_viewer, and bind casts
 * the binding found for a view to this type. No bindable variable is declared, so callers set up
 * the pager and the text views directly.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

public abstract class FragmentImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final TextView backIv;

  @NonNull
  public final RelativeLayout navigationBar;

  @NonNull
  public final TextView positionTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass passes the views in this order; every field is final, so the same view objects
   * stay in place for the life of the binding.
   */
  protected FragmentImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backIv, RelativeLayout navigationBar, TextView positionTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.navigationBar = navigationBar;
    this.positionTv = positionTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_image_viewer, because that is the layout whose views the
    // concrete binding maps.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the detached-inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_image_viewer, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a tree the caller must add to a container.
    return ViewDataBinding.<FragmentImageViewerBinding>inflateInternal(inflater, R.layout.fragment_image_viewer, null, false, component);
  }

  public static FragmentImageViewerBinding bind(@NonNull View view) {
    // The default component only supplies custom adapters if one was registered with
    // DataBindingUtil beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_image_viewer layout.
    return (FragmentImageViewerBinding)bind(component, view, R.layout.fragment_image_viewer);
  }
}
