/*
 * Abstract binding base for the activity_teacher_plan layout. It holds one public final reference
 * for each of twenty-nine id-bearing views and offers static inflate and bind factories that
 * return this type. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * activity_teacher_plan layout id, and every bind overload ends in ViewDataBinding.bind with that
 * same id; each then casts the result back. Overloads without a binding component fill it in from
 * DataBindingUtil.getDefaultComponent(), while the Deprecated overloads take it explicitly as a
 * plain Object. A subclass such as ActivityTeacherPlanBindingImpl supplies the concrete views
 * through the protected constructor.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityTeacherPlanBinding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so each one refers to the same view
     * for the binding's whole life. They are declared in alphabetical order of name, and the
     * constructor takes them in that same order.
     */
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RoundedImageView ivBanner;
    @NonNull
    public final ImageView ivFifth;
    @NonNull
    public final ImageView ivFirst;
    @NonNull
    public final ImageView ivFourth;
    @NonNull
    public final ImageView ivI;
    @NonNull
    public final ImageView ivSecond;
    @NonNull
    public final ImageView ivThird;
    /**
     * llError is typed RelativeLayout. ActivityTeacherPlanBindingImpl fills it from bindings[1],
     * the ll_error slot.
     */
    @NonNull
    public final RelativeLayout llError;
    @NonNull
    public final LinearLayout llFifth;
    @NonNull
    public final LinearLayout llFirst;
    @NonNull
    public final LinearLayout llFourth;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final LinearLayout llSecond;
    @NonNull
    public final LinearLayout llThird;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlChoose;
    @NonNull
    public final RelativeLayout rlDown;
    @NonNull
    public final RelativeLayout rlEmpyt;
    @NonNull
    public final RelativeLayout rlError;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvDownLoad;
    @NonNull
    public final TextView tvFifth;
    @NonNull
    public final TextView tvFirst;
    @NonNull
    public final TextView tvFourth;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvShai;
    @NonNull
    public final TextView tvThird;
    /**
     * Each view argument is stored in the field of the same name, and _localFieldCount is passed
     * on to ViewDataBinding. Several parameters share a type, so a swapped argument in the caller
     * would still compile but bind the wrong view. The caller's cast list must therefore follow
     * exactly this parameter order.
     */
    protected ActivityTeacherPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etSearch
        , RoundedImageView ivBanner
        , ImageView ivFifth
        , ImageView ivFirst
        , ImageView ivFourth
        , ImageView ivI
        , ImageView ivSecond
        , ImageView ivThird
        , RelativeLayout llError
        , LinearLayout llFifth
        , LinearLayout llFirst
        , LinearLayout llFourth
        , LinearLayout llNormal
        , LinearLayout llSecond
        , LinearLayout llThird
        , ProgressBar progressBar
        , RecyclerView recyclerView
        , RelativeLayout rlChoose
        , RelativeLayout rlDown
        , RelativeLayout rlEmpyt
        , RelativeLayout rlError
        , TabLayout tabLayout
        , TextView tvDownLoad
        , TextView tvFifth
        , TextView tvFirst
        , TextView tvFourth
        , TextView tvSecond
        , TextView tvShai
        , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBanner = ivBanner;
        this.ivFifth = ivFifth;
        this.ivFirst = ivFirst;
        this.ivFourth = ivFourth;
        this.ivI = ivI;
        this.ivSecond = ivSecond;
        this.ivThird = ivThird;
        this.llError = llError;
        this.llFifth = llFifth;
        this.llFirst = llFirst;
        this.llFourth = llFourth;
        this.llNormal = llNormal;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlChoose = rlChoose;
        this.rlDown = rlDown;
        this.rlEmpyt = rlEmpyt;
        this.rlError = rlError;
        this.tabLayout = tabLayout;
        this.tvDownLoad = tvDownLoad;
        this.tvFifth = tvFifth;
        this.tvFirst = tvFirst;
        this.tvFourth = tvFourth;
        this.tvSecond = tvSecond;
        this.tvShai = tvShai;
        this.tvThird = tvThird;
    }

    @NonNull
    public static ActivityTeacherPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // helps LayoutInflater build the layout params for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only when the binding that the library creates for activity_teacher_plan
        // extends this class.
        return (ActivityTeacherPlanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_teacher_plan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and delegates to the overload below, which inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false. As a result LayoutInflater creates no layout params for
        // the root, and the container the caller later adds the view to must supply them.
        return (ActivityTeacherPlanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_teacher_plan, null, false, bindingComponent);
    }
    public static ActivityTeacherPlanBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_teacher_plan instead of inflating a new one,
        // using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherPlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind receives the layout id so it can create the binding for
        // activity_teacher_plan, and the result is cast to this type.
        return (ActivityTeacherPlanBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_teacher_plan);
    }
}
