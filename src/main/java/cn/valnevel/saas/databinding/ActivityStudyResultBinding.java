/*
 * Declares the view holder for activity_study_result. It holds thirty-two final view references,
 * including a StudyResultCircleView, a StudyResultTimeView and the ConstraintLayout ivDetail, and
 * declares no bindable variable. Instances come only from the static inflate and bind methods.
 * These pass R.layout.activity_study_result to the ViewDataBinding helpers and return a concrete
 * subclass that the data binding library creates for that layout. Once obtained, every view field
 * is ready to use directly, without lookups by id.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.study.view.StudyResultCircleView;
import com.midero.study.view.StudyResultTimeView;

public abstract class ActivityStudyResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView backTime;

  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView correctResult;

  @NonNull
  public final View div;

  @NonNull
  public final TextView errResult;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView inClassRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * Typed as ConstraintLayout, so code using this field gets a container, not an ImageView.
   */
  @NonNull
  public final ConstraintLayout ivDetail;

  @NonNull
  public final ImageView ivDirectoryName;

  @NonNull
  public final LinearLayout llStar;

  @NonNull
  public final TextView missResult;

  /**
   * Typed as the custom StudyResultCircleView, so its own methods can be called without a cast.
   */
  @NonNull
  public final StudyResultCircleView myStudyResultCircleView;

  /**
   * Typed as the custom StudyResultTimeView for the same reason.
   */
  @NonNull
  public final StudyResultTimeView myStudyResultTimeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView studyTime;

  @NonNull
  public final TextView t;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView text;

  @NonNull
  public final ImageView title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvClassTitle;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View vNav;

  @NonNull
  public final TextView wha;

  /**
   * The thirty-two views must be passed in exactly this order, because each parameter is assigned
   * to the final field of the same name. A subclass that reorders its arguments would store views
   * under the wrong fields.
   */
  protected ActivityStudyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTime, ImageView back, TextView backTime, ImageView card, TextView correctResult,
      View div, TextView errResult, ImageView icon, TextView inClassRoot, ImageView iv,
      ImageView iv1, ImageView iv2, ImageView iv3, ConstraintLayout ivDetail,
      ImageView ivDirectoryName, LinearLayout llStar, TextView missResult,
      StudyResultCircleView myStudyResultCircleView, StudyResultTimeView myStudyResultTimeView,
      TextView name, TextView studyTime, TextView t, TextView t2, TextView text, ImageView title,
      TextView tv1, TextView tv2, TextView tv3, TextView tvClassTitle, TextView userName, View vNav,
      TextView wha) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTime = allTime;
    this.back = back;
    this.backTime = backTime;
    this.card = card;
    this.correctResult = correctResult;
    this.div = div;
    this.errResult = errResult;
    this.icon = icon;
    this.inClassRoot = inClassRoot;
    this.iv = iv;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivDetail = ivDetail;
    this.ivDirectoryName = ivDirectoryName;
    this.llStar = llStar;
    this.missResult = missResult;
    this.myStudyResultCircleView = myStudyResultCircleView;
    this.myStudyResultTimeView = myStudyResultTimeView;
    this.name = name;
    this.studyTime = studyTime;
    this.t = t;
    this.t2 = t2;
    this.text = text;
    this.title = title;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvClassTitle = tvClassTitle;
    this.userName = userName;
    this.vNav = vNav;
    this.wha = wha;
  }

  @NonNull
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the two-argument deprecated form. Both pass
    // the same layout id, so changing the layout resource means changing both.
    return ViewDataBinding.<ActivityStudyResultBinding>inflateInternal(inflater, R.layout.activity_study_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyResultBinding>inflateInternal(inflater, R.layout.activity_study_result, null, false, component);
  }

  /**
   * Attaches to an existing root inflated from activity_study_result, using the default component.
   */
  public static ActivityStudyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on the layout id, and the ViewDataBinding result is narrowed to this
    // type, so the view must belong to this layout.
    return (ActivityStudyResultBinding)bind(component, view, R.layout.activity_study_result);
  }
}
