/*
 * Concrete ActivityTeacherPlanBinding that locates twenty-nine views by id and hands them to the
 * abstract base; it has no variables or observed fields to bind. The public constructor has
 * mapBindings walk the root view and fill a thirty-slot array using sViewsWithIds. The private
 * constructor then casts each slot to the type the base expects and passes the slots in the base's
 * parameter order. After that it clears the root's tag, attaches the binding to the root and calls
 * invalidateAll. mDirtyFlags, guarded by the instance lock, is the only state shared by
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityTeacherPlanBindingImpl extends ActivityTeacherPlanBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order of these entries, not the field order, so the private
        // constructor must choose slots by id. For example, etSearch is the first base parameter
        // but reads slot 8, which is the et_search entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_error, 1);
        sViewsWithIds.put(cn.valnevel.saas.R.id.progress_bar, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_error, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_i, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_normal, 5);
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_choose, 6);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_shai, 7);
        sViewsWithIds.put(cn.valnevel.saas.R.id.et_search, 8);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_banner, 9);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_first, 10);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_first, 11);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_first, 12);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_second, 13);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_second, 14);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_second, 15);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_fifth, 16);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_fifth, 17);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_fifth, 18);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_fourth, 19);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_fourth, 20);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_fourth, 21);
        sViewsWithIds.put(cn.valnevel.saas.R.id.ll_third, 22);
        sViewsWithIds.put(cn.valnevel.saas.R.id.iv_third, 23);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_third, 24);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tab_layout, 25);
        sViewsWithIds.put(cn.valnevel.saas.R.id.recyclerView, 26);
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_empyt, 27);
        sViewsWithIds.put(cn.valnevel.saas.R.id.rl_down, 28);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv_down_load, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTeacherPlanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is slot 0 for the root LinearLayout plus the twenty-nine ids numbered 1 to 29.
        // Adding an id needs both a new entry and a larger count, or its slot would fall past the
        // end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherPlanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order mirrors the base constructor's parameter order. For example, ivFifth
        // reads slot 17 (iv_fifth) and ivFirst reads slot 11 (iv_first). Swapping two casts of the
        // same type would still compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ProgressBar) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[26]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[25]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            );
        // Slot 0 holds the root itself; mapBindings fills it without an id entry.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapBindings has used it to locate the views.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Lowers mDirtyFlags from its all-ones start value to 0x1 and requests the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings use.
        // Without it, another thread could read the flag or clear it halfway through this update.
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
        // Stores nothing and reports true for any variableId, since this layout declares no
        // variables.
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
        // Reads and zeroes the flags together, so an invalidateAll arriving during the pass sets a
        // fresh flag instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
