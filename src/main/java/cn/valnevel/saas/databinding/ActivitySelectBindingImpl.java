/*
 * Implements the activity_select binding. It locates fourteen views in one pass and then keeps the
 * phone field and the model's mobile value in step in both directions. The long bit set
 * mDirtyFlags records what changed: invalidateAll and setModel set bits and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and writes only what
 * they select. Model to view goes through setText. View to model goes through
 * phoneandroidTextAttrChanged, installed on phone as a text watcher.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

public class ActivitySelectBindingImpl extends ActivitySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the bindings array; for example, slot 3 holds the view with
     * id dateFlowLayout. Slots 0 and 1, the root and phone, have no entry here and are filled by
     * mapBindings through other means. The casts in the private constructor must use the same slot
     * numbers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv2, 2);
        sViewsWithIds.put(R.id.dateFlowLayout, 3);
        sViewsWithIds.put(R.id.llStartTime, 4);
        sViewsWithIds.put(R.id.startTime, 5);
        sViewsWithIds.put(R.id.div, 6);
        sViewsWithIds.put(R.id.llEndTime, 7);
        sViewsWithIds.put(R.id.endTime, 8);
        sViewsWithIds.put(R.id.div3, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.div2, 11);
        sViewsWithIds.put(R.id.div5, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivitySelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 sizes the array to the highest slot, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds and passes the view on in the base
        // constructor's parameter order, so tv2 comes from slot 2 and submit from slot 13. Zero is
        // passed as the number of observed local fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (com.midero.view.InputEditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Resets the tags of the two views that had no id entry, then setRootTag associates this
        // binding with root.
        this.mboundView0.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first executeBindings both writes the phone text and installs
        // the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Since 0x2 passes both the 0x3
                // test and the 0x2 test, a full pass writes the text and sets the watcher again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id setModel passes to notifyPropertyChanged.
        // For any other id nothing is stored and false is returned.
        if (2 == variableId) {
            setModel((com.midero.my.ui.SelectActivity.SelectUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.midero.my.ui.SelectActivity.SelectUserBean Model) {
        // Example: flags 0 become 0x1. On the next pass 0x1 & 0x3 is nonzero, so the text is
        // updated, while 0x1 & 0x2 is zero, so the watcher is not set again.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setModel arriving during this pass sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelMobile = null;
        com.midero.my.ui.SelectActivity.SelectUserBean model = mModel;

        // A null model yields a null mobile value instead of a NullPointerException.
        if ((dirtyFlags & 0x3L) != 0) {
                // read model.getMobile()
                modelMobile = ((model) != null) ? model.getMobile() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone, modelMobile);
        }
        // Runs only when bit 0x2 is set, so a plain model change with bit 0x1 alone leaves the
        // existing watcher in place.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
    /**
     * Runs after text changes in phone. It reads the text as a string and, if a model is set,
     * stores it with setMobile. With no model the edit stays only in the view.
     */
    private android.databinding.InverseBindingListener phoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.mobile
            java.lang.String phoneandroidTextAttrValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // model
            com.midero.my.ui.SelectActivity.SelectUserBean model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                model.setMobile(((java.lang.String) (phoneandroidTextAttrValue)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
