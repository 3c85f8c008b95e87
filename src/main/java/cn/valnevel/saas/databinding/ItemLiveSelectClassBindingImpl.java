/*
 * Concrete binding for item_live_select_class, where the mapped root view serves as the className
 * TextView. Construction maps the single view, clears its tag, sets the dirty flags and requests a
 * rebind. Since the layout binds no variables, executeBindings just resets the flags without
 * changing the view.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemLiveSelectClassBindingImpl extends ItemLiveSelectClassBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public ItemLiveSelectClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 1: the root is slot 0 and no id map or includes add more.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemLiveSelectClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast at slot 0 requires the layout's root element to be a TextView.
        super(bindingComponent, root, 0, (TextView)bindings[0]);
        this.className.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the initial -1, leaving one pending bit for executeBindings to clear.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized(this) {
            // Clearing inside the lock makes the read and reset one step for hasPendingBindings.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
