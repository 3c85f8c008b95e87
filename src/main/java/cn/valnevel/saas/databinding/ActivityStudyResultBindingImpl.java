/*
 * Implements the study-result binding with no model or expressions. The constructor has
 * mapBindings fill a 33-slot array from the view tree and passes slots 1 to 32 to the superclass
 * with their types. Among those types are a ConstraintLayout, a LinearLayout and the custom
 * StudyResultCircleView and StudyResultTimeView. Slot 0, the root LinearLayout, is kept here.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object's lock:
 * the first sets bit 0x1 and requests a rebind, the second reports any nonzero value and the third
 * zeroes it.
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
public class ActivityStudyResultBindingImpl extends ActivityStudyResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 32 follow the id table in order; adding a view means a new slot here, a
        // larger array size below and a new argument at the same position in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_time, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.back_time, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.correct_result, 5);
        sViewsWithIds.put(R.id.div, 6);
        sViewsWithIds.put(R.id.err_result, 7);
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.in_class_root, 9);
        sViewsWithIds.put(R.id.iv, 10);
        sViewsWithIds.put(R.id.iv1, 11);
        sViewsWithIds.put(R.id.iv2, 12);
        sViewsWithIds.put(R.id.iv3, 13);
        sViewsWithIds.put(R.id.iv_detail, 14);
        sViewsWithIds.put(R.id.iv_directory_name, 15);
        sViewsWithIds.put(R.id.ll_star, 16);
        sViewsWithIds.put(R.id.miss_result, 17);
        sViewsWithIds.put(R.id.my_study_result_circle_view, 18);
        sViewsWithIds.put(R.id.my_study_result_time_view, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.study_time, 21);
        sViewsWithIds.put(R.id.t, 22);
        sViewsWithIds.put(R.id.t2, 23);
        sViewsWithIds.put(R.id.text, 24);
        sViewsWithIds.put(R.id.title, 25);
        sViewsWithIds.put(R.id.tv1, 26);
        sViewsWithIds.put(R.id.tv2, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.tv_class_title, 29);
        sViewsWithIds.put(R.id.user_name, 30);
        sViewsWithIds.put(R.id.v_nav, 31);
        sViewsWithIds.put(R.id.wha, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityStudyResultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 = the root in slot 0 plus the 32 views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityStudyResultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or a ClassCastException is thrown;
        // slot 14, R.id.iv_detail, is cast to ConstraintLayout and slot 25, R.id.title, to
        // ImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.midero.study.view.StudyResultCircleView) bindings[18]
            , (com.midero.study.view.StudyResultTimeView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag the mapping step used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x1 is the only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true whatever variableId is.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is no change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
