/*
 * Gives final access to the six id-bearing views of fragment_evaluate and supplies inflate and
 * bind entry points for that layout. The constructor stores each view the subclass passes, so the
 * fields stay fixed for the life of the binding. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms that take one. inflateInternal
 * creates the concrete binding, and bind casts the binding found for a view to this type. No
 * bindable variable is declared, so callers fill these views directly.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.view.MyRecyclerView;
import com.midero.live.view.flowlayout.TagFlowLayout;

public abstract class FragmentEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCount;

  @NonNull
  public final View div;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final MyRecyclerView list;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView teacherFavorableRate;

  /**
   * The order of arguments must match the order the subclass reads from its array. allCount and
   * teacherFavorableRate are both TextViews, so swapping them would compile but show each value in
   * the wrong place.
   */
  protected FragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCount, View div, TagFlowLayout flowLayout, MyRecyclerView list, TextView t,
      TextView teacherFavorableRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCount = allCount;
    this.div = div;
    this.flowLayout = flowLayout;
    this.list = list;
    this.t = t;
    this.teacherFavorableRate = teacherFavorableRate;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; a null root leaves it detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_evaluate, because that is the layout whose views the subclass
    // maps.
    return ViewDataBinding.<FragmentEvaluateBinding>inflateInternal(inflater, R.layout.fragment_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the detached-inflate overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_evaluate, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a tree the caller must add to a container.
    return ViewDataBinding.<FragmentEvaluateBinding>inflateInternal(inflater, R.layout.fragment_evaluate, null, false, component);
  }

  public static FragmentEvaluateBinding bind(@NonNull View view) {
    // The default component only supplies custom adapters if one was registered with
    // DataBindingUtil beforehand.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEvaluateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_evaluate layout.
    return (FragmentEvaluateBinding)bind(component, view, R.layout.fragment_evaluate);
  }
}
