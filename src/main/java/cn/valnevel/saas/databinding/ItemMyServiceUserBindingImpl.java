/*
 * Concrete binding for item_my_service_user, whose top view is a CardView rather than a
 * ConstraintLayout. mapBindings fills a six-slot array once, with slot 0 holding the CardView and
 * slots 1 to 5 holding the ids in sViewsWithIds. The private constructor casts each slot and
 * passes it to the superclass. A lock-guarded dirty-flag word tracks pending rebinds, and
 * executeBindings only clears it because no variables or observed fields exist.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyServiceUserBindingImpl extends ItemMyServiceUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys use the layout's resource ids, so register_time and icon_phone keep their underscores
     * here even though the fields use camel case.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.register_time, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.phone, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.up, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.upPhone, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.icon_phone, 5);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;

    public ItemMyServiceUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the CardView plus the five registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyServiceUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass order, not slot order. For example, R.id.icon_phone is at 5,
        // so bindings[5] goes first as iconPhone, and R.id.register_time at 1 makes bindings[1]
        // registerTime.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Cast to CardView to match the layout's top element; this throws ClassCastException if
        // that element's type changes.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        // The marker tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true whatever variableId is passed, and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock as invalidateAll keeps the two from
        // interleaving.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
