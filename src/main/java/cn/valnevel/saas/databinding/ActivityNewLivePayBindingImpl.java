/*
 * Builds the activity_new_live_pay binding and keeps one text view in step with the model.
 * mapBindings fills 26 slots: the root, 24 views with ids, and one bound TextView. Calls to
 * setModel or invalidateAll set dirty bits under the object's lock and request a rebind.
 * executeBindings then clears those bits and, if either is set, reads the model's class name into
 * that TextView.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.PayDetailBean;

/**
 * Writes model.className into the layout's bound text view; the other
 * views are only looked up.
 */
public class ActivityNewLivePayBindingImpl extends ActivityNewLivePayBinding  {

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
        // Slots 1 to 24 follow the parent constructor's parameter order; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.address_detail_root, 1);
        sViewsWithIds.put(R.id.address_null, 2);
        sViewsWithIds.put(R.id.address_root, 3);
        sViewsWithIds.put(R.id.all_price, 4);
        sViewsWithIds.put(R.id.balance, 5);
        sViewsWithIds.put(R.id.coupons_count, 6);
        sViewsWithIds.put(R.id.html, 7);
        sViewsWithIds.put(R.id.iv, 8);
        sViewsWithIds.put(R.id.ll, 9);
        sViewsWithIds.put(R.id.ll_balance, 10);
        sViewsWithIds.put(R.id.ll_coupons, 11);
        sViewsWithIds.put(R.id.ll_material, 12);
        sViewsWithIds.put(R.id.material_count, 13);
        sViewsWithIds.put(R.id.material_price, 14);
        sViewsWithIds.put(R.id.need_pay, 15);
        sViewsWithIds.put(R.id.pay, 16);
        sViewsWithIds.put(R.id.phone, 17);
        sViewsWithIds.put(R.id.price, 18);
        sViewsWithIds.put(R.id.project_price, 19);
        sViewsWithIds.put(R.id.province, 20);
        sViewsWithIds.put(R.id.street, 21);
        sViewsWithIds.put(R.id.teacher, 22);
        sViewsWithIds.put(R.id.time, 23);
        // Slot 25 is left out of this table; it holds the bound TextView, which mapBindings places
        // by its binding tag rather than by an id.
        sViewsWithIds.put(R.id.tv, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text view that receives model.className. It has no id, so it is reachable only through
     * this field.
     */
    @NonNull
    private final android.widget.TextView mboundView25;

    public ActivityNewLivePayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots: the root, 24 ids and the tagged TextView in slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNewLivePayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[24]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 25 is filled by mapBindings through the view's tag, and that tag is cleared here
        // once read.
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        // Lets a later bind on this root view find this same binding.
        setRootTag(root);
        // Runs after every field is set, so the first executeBindings writes the class name even
        // though no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and 0x1 marks a model change. Either bit makes
                // executeBindings rewrite the text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock so bits set by setModel or invalidateAll on another thread
            // are seen.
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
            // A variable that is not a PayDetailBean throws a ClassCastException here.
            setModel((PayDetailBean) variable);
        }
        else {
            // Any other id is reported as unknown and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PayDetailBean Model) {
        // Assigned before the dirty bit is set, so the rebind the bit triggers reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the model property (id 2) changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings rather than running it now, so several setModel calls before
        // the next frame bind only once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed as a field, so changes inside the bean do not trigger a
        // rebind; only a new setModel call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock means a setModel arriving after this point sets
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelClassName = null;
        // Reads the field once, so one pass uses a single model even if setModel runs meanwhile.
        PayDetailBean model = mModel;

        // 0x3 tests both bits. After setModel the flags are 0x1 and 0x1 & 0x3 = 1, so the text is
        // rewritten. After invalidateAll the flags are 0x2 and 0x2 & 0x3 = 2, so the text is
        // rewritten too.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no model set, modelClassName stays null and null is passed on to setText.
            if (model != null) {
                // read model.className
                modelClassName = model.getClassName();
            }
            // Goes through TextViewBindingAdapter.setText rather than calling setText directly on
            // the view.
            TextViewBindingAdapter.setText(this.mboundView25, modelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
