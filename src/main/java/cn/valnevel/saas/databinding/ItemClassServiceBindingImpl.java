/*
 * Fills two text views of item_class_service from a ClassDetailBean.ActivityDTOSBean. setModel, or
 * setVariable with id 2, stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll
 * replaces the flags with 0x2 instead. executeBindings later swaps the flags to zero under the
 * lock. If either bit was set, it reads serviceName and serviceDesc from the model and writes them
 * to the views, so several setModel calls before one pass collapse into a single write per view.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassDetailBean;

/**
 * Writes model.serviceName, model.serviceDesc into the layout's bound text views; the other
 * views are only looked up.
 */
public class ItemClassServiceBindingImpl extends ItemClassServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map stays empty because no view is looked up by id. mapBindings places the two bound
        // text views in slots 1 and 2 without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemClassServiceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0 and the two bound text views at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemClassServiceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag from each mapped view once it is held in a field, so the marker does not
        // stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It replaces rather than merges a pending 0x1, and
                // either bit alone passes the 0x3 test in executeBindings.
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
            setModel((ClassDetailBean.ActivityDTOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClassDetailBean.ActivityDTOSBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR rather than assignment keeps a pending 0x2 from invalidateAll, so a model change
            // never drops a full rebind that is already queued.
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
            // lands before the swap and is bound in this pass, or sets its bit afterwards and
            // requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelServiceName = null;
        java.lang.String modelServiceDesc = null;
        ClassDetailBean.ActivityDTOSBean model = mModel;

        // Example: after only setModel the flags are 0x1, and 0x1 & 0x3 is nonzero; the initial
        // all-ones value gives 0x3. A pass with no dirty bits writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.serviceName
                modelServiceName = model.getServiceName();
                // read model.serviceDesc
                modelServiceDesc = model.getServiceDesc();
            }
            // With a null model both strings stay null, so the views receive null text rather than
            // keeping earlier values. TextViewBindingAdapter skips the write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.mboundView1, modelServiceName);
            TextViewBindingAdapter.setText(this.mboundView2, modelServiceDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
