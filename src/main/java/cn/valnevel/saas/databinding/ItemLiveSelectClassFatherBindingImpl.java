/*
 * Concrete binding for item_live_select_class_father: a root LinearLayout holding a TextView and a
 * RecyclerView that are found by id rather than by binding tag. Construction maps three views and
 * clears the root's tag, then marks everything dirty and requests a rebind. executeBindings only
 * clears the flags, because nothing in the layout is bound to data.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

public class ItemLiveSelectClassFatherBindingImpl extends ItemLiveSelectClassFatherBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLiveSelectClassFatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is tv and 2 is list, as assigned by the id
        // map in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemLiveSelectClassFatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes list before tv, so slot 2 is passed ahead of slot 1.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[1]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Filled at class load, before the first constructor calls mapBindings; the slot numbers
        // here must match the indexes read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.list, 2);
    }
}
