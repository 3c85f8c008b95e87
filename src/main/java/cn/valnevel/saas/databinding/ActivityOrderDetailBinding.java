/*
 * Gives typed access to the views of R.layout.activity_order_detail and holds the OrderDetail
 * model shown on that screen. Callers get an instance through inflate or bind, which pass the
 * layout id to ViewDataBinding and cast the binding it returns. ActivityOrderDetailBindingImpl
 * supplies the located views and the setModel logic. The view fields are final and set once by the
 * constructor, while mModel changes only through setModel.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.order.bean.OrderDetail;

/**
 * Abstract so that inflate and bind can return this type while the layout-specific wiring lives in
 * a subclass; every view field is assigned exactly once, by the constructor.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {

    @Bindable
    protected OrderDetail mModel;
    @NonNull
    public final TextView accountType;
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TextView balancePrice;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final ImageView car;
    @NonNull
    public final TextView deductPrice;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llBalance;
    @NonNull
    public final LinearLayout llDeduct;
    @NonNull
    public final LinearLayout llRefund;
    @NonNull
    public final TextView materialCount;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView newTitle;
    @NonNull
    public final TextView payPrice;
    @NonNull
    public final TextView payTime;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView projectPrice;
    @NonNull
    public final TextView projectTitle;
    @NonNull
    public final TextView refundTime;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final CardView shopRoot;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView teacher;
    @NonNull
    public final TextView time;
    @NonNull
    public final View view;

    /**
     * Receives views already found in the inflated tree and stores each in its field;
     * _localFieldCount is the number of observed fields the subclass tracks and goes straight to
     * ViewDataBinding.
     */
    protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountType
        , TextView address
        , ImageView back
        , TextView balancePrice
        , ImageView bg
        , ImageView car
        , TextView deductPrice
        , LinearLayout ll
        , LinearLayout llBalance
        , LinearLayout llDeduct
        , LinearLayout llRefund
        , TextView materialCount
        , TextView message
        , TextView newTitle
        , TextView payPrice
        , TextView payTime
        , TextView price
        , TextView projectPrice
        , TextView projectTitle
        , TextView refundTime
        , ConstraintLayout root
        , CardView shopRoot
        , TextView state
        , TextView teacher
        , TextView time
        , View view
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountType = accountType;
        this.address = address;
        this.back = back;
        this.balancePrice = balancePrice;
        this.bg = bg;
        this.car = car;
        this.deductPrice = deductPrice;
        this.ll = ll;
        this.llBalance = llBalance;
        this.llDeduct = llDeduct;
        this.llRefund = llRefund;
        this.materialCount = materialCount;
        this.message = message;
        this.newTitle = newTitle;
        this.payPrice = payPrice;
        this.payTime = payTime;
        this.price = price;
        this.projectPrice = projectPrice;
        this.projectTitle = projectTitle;
        this.refundTime = refundTime;
        this.root = root;
        this.shopRoot = shopRoot;
        this.state = state;
        this.teacher = teacher;
        this.time = time;
        this.view = view;
    }

    /**
     * Implementations store the model and schedule a rebind rather than updating views at once;
     * null is accepted.
     */
    public abstract void setModel(@Nullable OrderDetail model);

    /**
     * Returns the last value passed to setModel, or null if none was set; reading it does not
     * trigger binding.
     */
    @Nullable
    public OrderDetail getModel() {
        return mModel;
    }

    /**
     * Inflates under root with the default binding component; the new tree is added to root only
     * when attachToRoot is true, otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form but with an explicit component; inflateInternal builds the
     * binding for this layout id, which is then cast to this type.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the tree comes back detached and the caller must add getRoot()
     * to a container itself.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false to inflateInternal, so it matches the one-argument form apart
     * from the component.
     */
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOrderDetailBinding)inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated; the view must be the root of
     * activity_order_detail.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * ViewDataBinding.bind builds the binding for the view and this layout id; the cast expects
     * that binding to belong to this layout.
     */
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
