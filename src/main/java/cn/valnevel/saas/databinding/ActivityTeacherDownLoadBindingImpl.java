/*
 * Concrete ActivityTeacherDownLoadBinding that finds four views by id and passes them to the
 * abstract base; it holds no variables and no observed fields. The public constructor has
 * mapBindings walk the root view and fill a five-slot array using sViewsWithIds. The private
 * constructor then casts those slots into the base, attaches the binding to the root and calls
 * invalidateAll. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings,
 * and each of them touches it only under the instance lock.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTeacherDownLoadBindingImpl extends ActivityTeacherDownLoadBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root LinearLayout, so the ids take slots 1 to 4: rl_nav goes to
        // bindings[1] and tv_size to bindings[4].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_nav, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.back, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_name, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_size, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherDownLoadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root plus the four mapped ids, so every slot the private
        // constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDownLoadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers mDirtyFlags from its all-ones start value to 0x1 and requests the first
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags in one locked step, so hasPendingBindings reports false once
        // this has run.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
