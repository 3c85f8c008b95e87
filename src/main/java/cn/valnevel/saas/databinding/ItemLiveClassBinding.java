/*
 * Declares the binding for the item_live_class layout: seven view fields fixed at construction and
 * one bindable ClassBean model that a subclass turns into view text. The static inflate and bind
 * overloads build or wrap the view tree and return this type. The overloads without a component
 * fetch DataBindingUtil's default component and forward to the deprecated ones, which alone name
 * the layout resource. The model is read through getModel but written through the abstract
 * setModel, so the subclass can mark the views dirty and schedule a rebind.
 */
package cn.valnevel.saas.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassBean;

public abstract class ItemLiveClassBinding extends ViewDataBinding {
    @NonNull
    public final TextView className;
    @NonNull
    public final TextView classTitle;
    @NonNull
    public final View div;
    @NonNull
    public final TextView price;
    @NonNull
    public final LinearLayout teacherList;
    @NonNull
    public final ImageView teacherOne;
    @NonNull
    public final ImageView teacherTwo;
    @Bindable
    protected ClassBean mModel;

    @Nullable
    public ClassBean getModel() {
        // Null until a model is set, or after setModel is called with null.
        return this.mModel;
    }

    public abstract void setModel(@Nullable ClassBean model);

    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on item_live_class always producing this binding type.
        return (ItemLiveClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_class, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemLiveClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemLiveClassBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_live_class, (ViewGroup)null, false, component);
    }

    public static ItemLiveClassBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLiveClassBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLiveClassBinding)bind(component, view, R.layout.item_live_class);
    }

    /**
     * Each view argument is stored as given; the subclass chooses which entry of its mapped view
     * array becomes each field.
     */
    protected ItemLiveClassBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView className, TextView classTitle, View div, TextView price, LinearLayout teacherList, ImageView teacherOne, ImageView teacherTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.className = className;
        this.classTitle = classTitle;
        this.div = div;
        this.price = price;
        this.teacherList = teacherList;
        this.teacherOne = teacherOne;
        this.teacherTwo = teacherTwo;
    }
}
