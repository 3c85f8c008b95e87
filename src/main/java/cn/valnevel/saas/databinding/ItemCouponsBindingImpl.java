/*
 * Connects an item_coupons layout to a PayDetailBean.CouponsBean, writing only the coupon's name
 * into a text view that has no id entry. setModel sets dirty bit 0x1 and requests a rebind;
 * invalidateAll resets the flags to 0x2. executeBindings swaps the flags to zero under a lock and
 * writes the name when either bit is set. The five views with ids are handed to the parent's
 * public fields and are not touched here.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.PayDetailBean;

/**
 * Writes model.name into the layout's bound text view; the other
 * views are only looked up.
 */
public class ItemCouponsBindingImpl extends ItemCouponsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb, 1);
        sViewsWithIds.put(R.id.limit_amount, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.state, 4);
        // Slots 1 to 5 follow the order of the parent's constructor parameters. Slot 0 is the root
        // and slot 6 is the bound text view, which has no id entry.
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemCouponsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, the five views with ids and the one bound text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCouponsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        // As with the root, the tag is cleared once the view is held in a field.
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit; 0x2 & 0x3 is nonzero, so the
                // next pass rewrites the name.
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
            setModel((PayDetailBean.CouponsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PayDetailBean.CouponsBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps a queued 0x2, so executeBindings then reads 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // The swap happens under the lock. A setModel that arrives after it sets 0x1 again and
            // requests its own pass, so no change is lost between reading and clearing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelName = null;
        PayDetailBean.CouponsBean model = mModel;

        // Example: the field starts with all bits set, so the first pass sees 0x3 and binds even
        // when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.name
                modelName = model.getName();
            }
            // A null model leaves modelName null, which clears the text instead of keeping an
            // earlier name. The adapter skips the write when the text is unchanged.
            TextViewBindingAdapter.setText(this.mboundView6, modelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
