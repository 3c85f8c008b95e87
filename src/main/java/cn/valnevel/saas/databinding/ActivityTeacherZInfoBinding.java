/*
 * Abstract binding base for the activity_teacher_z_info layout. It holds six public final view
 * references and offers static factories that return this type. The inflate overloads route to
 * ViewDataBinding.inflateInternal, and the bind overloads route to ViewDataBinding.bind, both with
 * the activity_teacher_z_info layout id, and each casts the result back. Overloads without a
 * binding component take DataBindingUtil.getDefaultComponent(); the Deprecated ones accept the
 * component as a plain Object.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivityTeacherZInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final RoundedImageView ivBanner;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * refreshLayout1 is typed RecyclerView, while refreshLayout is a SwipeRefreshLayout, even
     * though the two names differ only by the digit.
     */
    @NonNull
    public final RecyclerView refreshLayout1;
    @NonNull
    public final RelativeLayout rlNav;
    @NonNull
    public final TextView tvDb;
    /**
     * Each view argument is stored in the field of the same name. ActivityTeacherZInfoBindingImpl
     * passes its casts in this exact order, so reordering these parameters means reordering those
     * casts too.
     */
    protected ActivityTeacherZInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , RoundedImageView ivBanner
        , SwipeRefreshLayout refreshLayout
        , RecyclerView refreshLayout1
        , RelativeLayout rlNav
        , TextView tvDb
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.ivBanner = ivBanner;
        this.refreshLayout = refreshLayout;
        this.refreshLayout1 = refreshLayout1;
        this.rlNav = rlNav;
        this.tvDb = tvDb;
    }

    @NonNull
    public static ActivityTeacherZInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root. With false, root only
        // helps build the layout params for the new root view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherZInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityTeacherZInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_teacher_z_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTeacherZInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the new view is not attached and
        // gets no parent-derived layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTeacherZInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityTeacherZInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_teacher_z_info, null, false, bindingComponent);
    }
    public static ActivityTeacherZInfoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_teacher_z_info instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTeacherZInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the binding created for activity_teacher_z_info extends this
        // class.
        return (ActivityTeacherZInfoBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_teacher_z_info);
    }
}
