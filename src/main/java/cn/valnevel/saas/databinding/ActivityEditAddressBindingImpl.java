/*
 * Keeps the name, phone and street fields of the address editor in step with an AddressBean. The
 * constructor maps the inflated tree into an array, passes sixteen views to the parent's fields
 * and keeps the root and the name field itself. setModel records the bean and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2; each then requests a rebind. executeBindings, run later by the
 * library, copies the bean's values into the fields and, for bit 0x2, installs text watchers whose
 * listeners write edits back into whichever bean is current.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.AddressBean;

/**
 * The name, phone and street fields are bound both ways to the model's realName, mobile and street.
 */
public class ActivityEditAddressBindingImpl extends ActivityEditAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.bt_save, 2);
        sViewsWithIds.put(R.id.default_switch, 3);
        sViewsWithIds.put(R.id.delete, 4);
        sViewsWithIds.put(R.id.div, 5);
        sViewsWithIds.put(R.id.div2, 6);
        sViewsWithIds.put(R.id.div3, 7);
        sViewsWithIds.put(R.id.ed_address_detail, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.phone_value, 10);
        sViewsWithIds.put(R.id.select_address, 11);
        sViewsWithIds.put(R.id.tv, 12);
        sViewsWithIds.put(R.id.tv2, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tv_phone, 15);
        sViewsWithIds.put(R.id.v_nav, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /** The receiver's name, bound both ways to model.realName. */
    @NonNull
    private final android.widget.EditText mboundView17;

    public ActivityEditAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 17: 0 is the root and 1 to 16 come from sViewsWithIds. Slot 17, the name
        // field, has no id entry and is found by its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Switch) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        // Clears that tag once the view is mapped.
        this.mboundView17.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x2 and schedules the first rebind, which fills
        // the fields and installs the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, but executeBindings tests 0x3 for the text, so a full
                // invalidate still copies the model values.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the model variable.
        if (2 == variableId) {
            // A non-null object of another type throws ClassCastException here; null is accepted
            // and clears the model.
            setModel((AddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AddressBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so a later pass still installs the
            // watchers.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so changes made to the bean after setModel reach the fields
        // only on the next setModel or invalidateAll.
        return false;
    }

    // Two-way bindings: what the user types goes into the model.
    private final android.databinding.InverseBindingListener realNameChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Typing while no model is set changes nothing.
            if (mModel != null) {
                mModel.setRealName(mboundView17.getText().toString());
            }
        }
    };
    private final android.databinding.InverseBindingListener mobileChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mModel != null) {
                mModel.setMobile(phoneValue.getText().toString());
            }
        }
    };
    private final android.databinding.InverseBindingListener streetChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            if (mModel != null) {
                mModel.setStreet(edAddressDetail.getText().toString());
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setModel that arrives during the
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddressBean model = mModel;
        // Example: after setModel the flags are 0x1, and 0x1 & 0x3 is non-zero, so the three
        // fields take the bean's values but the watchers are not reinstalled. With a null model
        // this block is skipped and the fields keep their current text.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // read model.realName, model.mobile, model.street
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, model.getRealName());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneValue, model.getMobile());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edAddressDetail, model.getStreet());
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only for bit 0x2, that is after invalidateAll. Each watcher calls its listener
            // after every edit, and the listener writes the text back into the current model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, null, null, null, realNameChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneValue, null, null, null, mobileChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edAddressDetail, null, null, null, streetChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
