/*
 * Binds the refund screen's layout to a RefundOrderDetail model. The constructor has mapBindings
 * fill a 24-slot array from the view tree. It passes slots 1 to 22 to the superclass as its named
 * views and keeps slot 0, the root LinearLayout, and slot 23, the text view the model drives.
 * setModel and invalidateAll each mark a bit in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the same lock, and when either bit is set it refreshes
 * slot 23.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.order.bean.RefundOrderDetail;

/**
 * Writes model.className into the layout's bound text view; the other
 * views are only looked up.
 */
public class ActivityRefundBindingImpl extends ActivityRefundBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots run 1 to 22, since slot 0 is
        // the root and slot 23 is not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_type, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.car, 3);
        sViewsWithIds.put(R.id.class_price, 4);
        sViewsWithIds.put(R.id.ll, 5);
        sViewsWithIds.put(R.id.ll_balance, 6);
        sViewsWithIds.put(R.id.ll_material, 7);
        sViewsWithIds.put(R.id.ll_refund, 8);
        sViewsWithIds.put(R.id.ll_refund_time, 9);
        sViewsWithIds.put(R.id.material_count, 10);
        sViewsWithIds.put(R.id.materials_price, 11);
        sViewsWithIds.put(R.id.message, 12);
        sViewsWithIds.put(R.id.no, 13);
        sViewsWithIds.put(R.id.pay_time, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.refund, 16);
        sViewsWithIds.put(R.id.refund_price, 17);
        sViewsWithIds.put(R.id.refund_time, 18);
        sViewsWithIds.put(R.id.root, 19);
        sViewsWithIds.put(R.id.state, 20);
        sViewsWithIds.put(R.id.teacher, 21);
        sViewsWithIds.put(R.id.time, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView23;

    public ActivityRefundBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length: the root, the 22 id-mapped views and the text view in slot 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRefundBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the casts must follow the superclass parameter order, or views land in the wrong
        // fields or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings writes slot 23 even if no model is ever set;
        // with no model the text written is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which is harmless because executeBindings
                // tests both bits together.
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
            setModel((RefundOrderDetail) variable);
        }
        else {
            // Any other id is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable RefundOrderDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2, the model, to property-change listeners before the rebind is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a setModel that arrives after
            // this point sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassName = null;
        RefundOrderDetail model = mModel;

        // 0x3 tests both bits: after only setModel the flags are 0x1, and 0x1 & 0x3 = 1; after
        // only invalidateAll they are 0x2, and 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.className
                modelClassName = model.getClassName();
            }
            TextViewBindingAdapter.setText(this.mboundView23, modelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
