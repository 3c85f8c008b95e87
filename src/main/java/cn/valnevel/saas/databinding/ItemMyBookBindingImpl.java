/*
 * Concrete binding for item_my_book that finds its six views once, at construction, and tracks
 * rebinding in a single dirty-flag word. The public constructor has mapBindings walk the root and
 * fill a six-slot array, with slot 0 holding the top ConstraintLayout and slots 1 to 5 holding the
 * views keyed in sViewsWithIds. The private constructor casts each slot and hands it to the
 * superclass. No variables or observed fields are declared, so a rebind only clears the flag.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyBookBindingImpl extends ItemMyBookBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these slot numbers must match the
     * indices that the private constructor reads.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included sub-layouts need to be resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.icon, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.title, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.des, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tag, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.price, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMyBookBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the top view in slot 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyBookBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. For example, R.id.des
        // was put at 3, so bindings[3] becomes des, and R.id.icon at 1 makes bindings[1] icon. A
        // cast throws ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag on the top view before setRootTag records this binding on
        // the root, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the object's lock because executeBindings reads and resets the
                // same field under that lock.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags in one locked step, so a later hasPendingBindings returns
        // false until invalidateAll runs again.
        long dirtyFlags = 0;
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
