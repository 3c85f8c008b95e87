/*
 * Binds an EvaluateBean.EvaluateTeacherDTOSBean to item_evaluate by writing its userName and
 * evaluateContent into two text views that have no id entry. setModel stores the model, ORs in bit
 * 0x1 and requests a rebind; invalidateAll sets the flags to 0x2. executeBindings swaps the flags
 * to zero under the lock and rewrites both texts when either bit is set. The five views with ids
 * go to the parent's fields and are not touched after construction.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.EvaluateBean;

/**
 * Writes model.userName, model.evaluateContent into the layout's bound text views; the other
 * views are only looked up.
 */
public class ItemEvaluateBindingImpl extends ItemEvaluateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.is_bad, 4);
        // Slots 1 to 5 follow the parent constructor's parameter order. Slots 6 and 7 hold the two
        // bound text views, which are placed without an id entry.
        sViewsWithIds.put(R.id.is_good, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemEvaluateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the five views with ids and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemEvaluateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.midero.live.view.flowlayout.TagFlowLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        // Each mapped view's tag is cleared once the view is held in a field.
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate-all bit; 0x2 & 0x3 is nonzero, so the
                // next pass rewrites both texts.
                mDirtyFlags = 0x2L;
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
        // 2 is the id of the model variable.
        if (2 == variableId) {
            // An object of another type throws ClassCastException here; an unknown id returns
            // false and changes nothing.
            setModel((EvaluateBean.EvaluateTeacherDTOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EvaluateBean.EvaluateTeacherDTOSBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps a queued 0x2, so one pass serves both the model
            // change and the full rebind.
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
            // Reading and clearing happen under one lock. A setModel on another thread either
            // lands before the swap and is bound now, or sets 0x1 afterwards and requests another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelUserName = null;
        java.lang.String modelEvaluateContent = null;
        EvaluateBean.EvaluateTeacherDTOSBean model = mModel;

        // Example: setModel on a fresh binding before its first pass leaves the flags all ones; &
        // 0x3 gives 0x3, so both texts are written once.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.userName
                modelUserName = model.getUserName();
                // read model.evaluateContent
                modelEvaluateContent = model.getEvaluateContent();
            }
            // A null model leaves both strings null, so the views are cleared rather than keeping
            // an earlier evaluation. TextViewBindingAdapter skips a write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView6, modelUserName);
            TextViewBindingAdapter.setText(this.mboundView7, modelEvaluateContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
