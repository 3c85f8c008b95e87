/*
 * Declares typed access to the sixteen views of the activity_edit_address layout together with an
 * AddressBean model, plus static factories that inflate or bind that layout. The model lives in a
 * protected @Bindable field. setModel is abstract, so a subclass decides how the field is set and
 * how the views react, and getModel simply reads the field back. Inflate and bind overloads
 * without a component use DataBindingUtil's default and delegate to deprecated overloads, which
 * call the ViewDataBinding helpers and cast to this type.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.midero.live.bean.AddressBean;

public abstract class ActivityEditAddressBinding extends ViewDataBinding {
    @NonNull
    public final TextView address;
    @NonNull
    public final TextView btSave;
    @NonNull
    public final Switch defaultSwitch;
    @NonNull
    public final TextView delete;
    @NonNull
    public final View div;
    @NonNull
    public final View div2;
    @NonNull
    public final View div3;
    @NonNull
    public final EditText edAddressDetail;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final EditText phoneValue;
    @NonNull
    public final TextView selectAddress;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final View vNav;
    @Bindable
    protected AddressBean mModel;

    /**
     * Views arrive in the order of these parameters, which a subclass must match. The EditText and
     * Switch fields keep their own types, so callers can read input without casts.
     */
    protected ActivityEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView address
        , TextView btSave
        , Switch defaultSwitch
        , TextView delete
        , View div
        , View div2
        , View div3
        , EditText edAddressDetail
        , ImageView iv
        , EditText phoneValue
        , TextView selectAddress
        , TextView tv
        , TextView tv2
        , TextView tvName
        , TextView tvPhone
        , View vNav
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.btSave = btSave;
        this.defaultSwitch = defaultSwitch;
        this.delete = delete;
        this.div = div;
        this.div2 = div2;
        this.div3 = div3;
        this.edAddressDetail = edAddressDetail;
        this.iv = iv;
        this.phoneValue = phoneValue;
        this.selectAddress = selectAddress;
        this.tv = tv;
        this.tv2 = tv2;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.vNav = vNav;
    }

    public abstract void setModel(@Nullable AddressBean Model);

    @Nullable
    public AddressBean getModel() {
        return mModel;
    }


    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Uses the default layout id activity_edit_address, so the cast holds only for a binding
        // made from that layout.
        return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_edit_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing no parent and false returns a detached tree for the caller to attach or set as
        // content.
        return (ActivityEditAddressBinding)ViewDataBinding.inflateInternal(inflater, cn.valnevel.saas.R.layout.activity_edit_address, null, false, bindingComponent);
    }
    public static ActivityEditAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEditAddressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view belongs to an activity_edit_address binding.
        return (ActivityEditAddressBinding)bind(bindingComponent, view, cn.valnevel.saas.R.layout.activity_edit_address);
    }
}
