/*
 * Concrete binding for item_order that fills one unnamed text view from the model's class name.
 * The constructor maps an eleven-slot view array, passes slots 1 to 9 to the parent, keeps the
 * root and slot 10 for itself, and marks everything dirty. setModel, and setVariable through it,
 * records a change bit and schedules a rebind. executeBindings then snapshots and clears the bits
 * under the object's lock, and rewrites the text only if either bit was set.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.order.OrderBean;

/**
 * Writes model.className into the layout's bound text view; the other
 * views are only looked up.
 */
public class ItemOrderBindingImpl extends ItemOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 9 come from ids. Slot 10 is the bound text view, located through its layout
        // tag, and slot 0 is the root, so the array has 11 entries.
        sViewsWithIds.put(R.id.material_count, 1);
        sViewsWithIds.put(R.id.price, 2);
        sViewsWithIds.put(R.id.refund, 3);
        sViewsWithIds.put(R.id.refundMessage, 4);
        sViewsWithIds.put(R.id.state, 5);
        sViewsWithIds.put(R.id.teacher, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tip, 8);
        sViewsWithIds.put(R.id.wuliu, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ItemOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        // Clears the tag the layout set on the bound text view, since that tag only served to
        // locate it during mapping.
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all. Bit 0x1, set by setModel, means the model changed.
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
            // The cast throws ClassCastException if a non-OrderBean value is bound under id 2. A
            // null value passes through.
            setModel((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrderBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any invalidate-all bit that is still waiting, so both reasons survive
            // until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners on this binding's model property hear of the change before the rebind is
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelClassName = null;
        OrderBean model = mModel;

        // The mask 0x3 covers both bits. Example: after construction the flags are 0x2, and
        // setModel makes them 0x3. The snapshot 0x3 & 0x3 is nonzero, so the text is rewritten
        // once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.className
                modelClassName = model.getClassName();
            }
            // This runs even with a null model, so clearing the model pushes a null text rather
            // than leaving the old name in place.
            TextViewBindingAdapter.setText(this.mboundView10, modelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
