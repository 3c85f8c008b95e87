/*
 * Builds the activity_my_service binding from a view tree. mapBindings fills a 26-slot array from
 * the id table, and the private constructor casts each slot into the matching parent field. A
 * dirty-flag field under the object's lock tracks whether a rebind is pending. The constructor
 * ends with invalidateAll, so a first rebind is requested before the object is returned.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

/**
 * This layout has no expressions. A rebind only clears the dirty flags, and setVariable keeps
 * nothing.
 */
public class ActivityMyServiceBindingImpl extends ActivityMyServiceBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array. Slots 1 to 25 follow the order of the
        // parent constructor's parameters, and slot 0 is the root LinearLayout.
        sViewsWithIds.put(R.id.all_count, 1);
        sViewsWithIds.put(R.id.all_value, 2);
        sViewsWithIds.put(R.id.area_count, 3);
        sViewsWithIds.put(R.id.area_value, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.balance, 6);
        sViewsWithIds.put(R.id.cha_xun, 7);
        sViewsWithIds.put(R.id.daoqi, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.members_count, 10);
        sViewsWithIds.put(R.id.members_value, 11);
        sViewsWithIds.put(R.id.no_vip, 12);
        sViewsWithIds.put(R.id.people_count, 13);
        sViewsWithIds.put(R.id.people_value, 14);
        // Slot 15 is the child with id root, distinct from the actual root view in slot 0.
        sViewsWithIds.put(R.id.root, 15);
        sViewsWithIds.put(R.id.sales_count, 16);
        sViewsWithIds.put(R.id.sales_value, 17);
        sViewsWithIds.put(R.id.to_call, 18);
        sViewsWithIds.put(R.id.to_sales, 19);
        sViewsWithIds.put(R.id.to_subordinate, 20);
        sViewsWithIds.put(R.id.user_name, 21);
        sViewsWithIds.put(R.id.view_nav, 22);
        sViewsWithIds.put(R.id.vip_count, 23);
        sViewsWithIds.put(R.id.vip_value, 24);
        sViewsWithIds.put(R.id.withdrawals, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: one for the root plus the 25 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityMyServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view class in the layout. A mismatch throws a
        // ClassCastException during construction, before any field is set.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after its slot has been read.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // The last step, run once every field is assigned, so the requested rebind sees a fully
        // built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so a bit set by invalidateAll on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step keeps a request made after it from
            // being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
