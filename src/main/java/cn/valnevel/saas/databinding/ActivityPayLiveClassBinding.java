/*
 * Gives typed access to the views of R.layout.activity_pay_live_class, each held in a final field.
 * Besides the back image, title, name, balance value and pay button, it holds three parallel
 * groups (Al, Balance, Wechat), each made of a ConstraintLayout, an ImageView and a TextView.
 * Callers get an instance through inflate or bind, which pass the layout id to ViewDataBinding and
 * cast the binding it returns. No bindable variable is declared, so the class only exposes views.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

/**
 * Abstract: a subclass tied to this layout finds the views and passes them to the constructor.
 */
public abstract class ActivityPayLiveClassBinding extends ViewDataBinding {

    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView balanceValue;
    @NonNull
    public final View bgDetail;
    @NonNull
    public final LinearLayout bgPay;
    @NonNull
    public final TextView cantResult;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView iconAl;
    @NonNull
    public final ImageView iconBalance;
    @NonNull
    public final ImageView iconWechat;
    @NonNull
    public final TextView name;
    @NonNull
    public final Button pay;
    @NonNull
    public final ConstraintLayout rootAl;
    @NonNull
    public final ConstraintLayout rootBalance;
    @NonNull
    public final ConstraintLayout rootWechat;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvAl;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvWechat;

    /**
     * Stores each view once, and _localFieldCount passes to ViewDataBinding unchanged. The
     * argument order must match what the subclass passes, because many neighbouring parameters
     * share a type and a swap would still compile.
     */
    protected ActivityPayLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView balanceValue
        , View bgDetail
        , LinearLayout bgPay
        , TextView cantResult
        , ImageView icon
        , ImageView iconAl
        , ImageView iconBalance
        , ImageView iconWechat
        , TextView name
        , Button pay
        , ConstraintLayout rootAl
        , ConstraintLayout rootBalance
        , ConstraintLayout rootWechat
        , TextView title
        , TextView tv
        , TextView tvAl
        , TextView tvBalance
        , TextView tvWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.balanceValue = balanceValue;
        this.bgDetail = bgDetail;
        this.bgPay = bgPay;
        this.cantResult = cantResult;
        this.icon = icon;
        this.iconAl = iconAl;
        this.iconBalance = iconBalance;
        this.iconWechat = iconWechat;
        this.name = name;
        this.pay = pay;
        this.rootAl = rootAl;
        this.rootBalance = rootBalance;
        this.rootWechat = rootWechat;
        this.title = title;
        this.tv = tv;
        this.tvAl = tvAl;
        this.tvBalance = tvBalance;
        this.tvWechat = tvWechat;
    }



    /**
     * Uses the default component; the tree is attached to root only when attachToRoot is true.
     */
    @NonNull
    public static ActivityPayLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Explicit-component form: inflateInternal builds the binding for this layout id, and the
     * result is cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityPayLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityPayLiveClassBinding)inflateInternal(inflater, R.layout.activity_pay_live_class, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree comes back detached for the caller to place.
     */
    @NonNull
    public static ActivityPayLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the one-argument form with an explicit component, passing a null parent and false.
     */
    @Deprecated
    @NonNull
    public static ActivityPayLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityPayLiveClassBinding)inflateInternal(inflater, R.layout.activity_pay_live_class, null, false, component);
    }

    /**
     * For a tree already inflated from activity_pay_live_class, using the default component.
     */
    public static ActivityPayLiveClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast expects the binding returned for this view and layout id to be of this type.
     */
    @Deprecated
    public static ActivityPayLiveClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayLiveClassBinding)bind(component, view, R.layout.activity_pay_live_class);
    }
}
