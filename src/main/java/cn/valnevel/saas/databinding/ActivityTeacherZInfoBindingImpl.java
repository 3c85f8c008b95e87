/*
 * Concrete ActivityTeacherZInfoBinding that finds six views by id and passes them to the abstract
 * base; it holds no variables and no observed fields. mapBindings fills a seven-slot array from
 * the root view and sViewsWithIds. The private constructor then casts the slots into the base's
 * parameter order, attaches the binding to the root and calls invalidateAll. executeBindings does
 * nothing except clear the dirty flag that this call set, so hasPendingBindings turns false after
 * the first pass.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTeacherZInfoBindingImpl extends ActivityTeacherZInfoBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 6 in the order listed here, so refreshLayout gets slot 4 and
        // refreshLayout1 gets slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_nav, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.back, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_banner, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.refreshLayout, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.refreshLayout1, 5);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_db, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherZInfoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 covers slot 0 for the root LinearLayout plus the six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherZInfoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in the base's parameter order, not in slot order. For example, back
        // comes from slot 2 and rlNav from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it, and setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock keeps it consistent with the reads in
                // hasPendingBindings and the clearing in executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroes the flags under the lock, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
