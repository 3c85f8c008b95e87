/*
 * Concrete binding for item_my_live_item_class. It runs mapBindings once over the root to fill a
 * nineteen-slot array: slot 0 holds the top ConstraintLayout and slots 1 to 18 hold the ids
 * registered in sViewsWithIds. The private constructor casts each slot and passes it to the
 * superclass in that class's parameter order. A single lock-guarded dirty-flag word tracks whether
 * a rebind is pending, and there are no variables or observed fields to bind.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemMyLiveItemClassBindingImpl extends ItemMyLiveItemClassBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Each id's value is the slot it fills in the bindings array, so adding or renumbering an
     * entry means changing the length passed to mapBindings and the indices read in the private
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because no included sub-layouts need to be resolved.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.tag, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.title, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.time, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacher, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherIcon, 5);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherName, 6);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherNameValue, 7);
        sViewsWithIds.put(cn.valnevel.saas.R.id.assistantIcon, 8);
        sViewsWithIds.put(cn.valnevel.saas.R.id.assistantName, 9);
        sViewsWithIds.put(cn.valnevel.saas.R.id.assistantNameValue, 10);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3Icon, 11);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3Name, 12);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3NameValue, 13);
        sViewsWithIds.put(cn.valnevel.saas.R.id.beginning, 14);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll, 15);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv, 16);
        sViewsWithIds.put(cn.valnevel.saas.R.id.toStudy, 17);
        sViewsWithIds.put(cn.valnevel.saas.R.id.nextTime, 18);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ItemMyLiveItemClassBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the top view plus the eighteen registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemMyLiveItemClassBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order. For
        // example, R.id.assistantIcon is at 8, so bindings[8] comes first, and R.id.toStudy at 17
        // makes bindings[17] last. Only ImageView slots 5, 8, 11 and 16 and LinearLayout slot 15
        // have casts that would catch a misplaced index, so swapping two TextView indices would
        // silently show data in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout's marker tag on the top view, and then setRootTag stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Locked because executeBindings swaps the same field under the object's lock.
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
        // Returns true for every variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock prevents a concurrent invalidateAll from
        // being lost between the read and the reset.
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
