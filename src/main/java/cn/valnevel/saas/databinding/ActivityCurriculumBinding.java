/*
 * Declares typed access to the seven views of the activity_curriculum layout, including a
 * com.haibin.calendarview CalendarView and a RecyclerView. It also provides the static factory
 * methods that produce a binding for that layout. Inflate and bind overloads without a component
 * use DataBindingUtil's default and delegate to deprecated overloads, which call the
 * ViewDataBinding helpers and cast to this type. No variables are declared, so the class exposes
 * views only.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.CalendarView;

public abstract class ActivityCurriculumBinding extends ViewDataBinding {
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final ImageView last;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout month;
    @NonNull
    public final ImageView next;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final View vNav;
    /**
     * Called by a subclass with views it has already located. Each field is assigned exactly once
     * here and stays final afterwards.
     */
    protected ActivityCurriculumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendarView
        , ImageView last
        , RecyclerView list
        , LinearLayout month
        , ImageView next
        , TextView tvMonth
        , View vNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.last = last;
        this.list = list;
        this.month = month;
        this.next = next;
        this.tvMonth = tvMonth;
        this.vNav = vNav;
    }


    @NonNull
    public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root. With a null root there is no
        // parent to attach to, so the flag has no effect.
        return (ActivityCurriculumBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_curriculum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null parent and false returns the tree unattached, leaving the caller to add
        // it or set it as content.
        return (ActivityCurriculumBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_curriculum, null, false, bindingComponent);
    }
    public static ActivityCurriculumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCurriculumBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's binding belongs to the activity_curriculum layout.
        return (ActivityCurriculumBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_curriculum);
    }
}
