/*
 * Binds the catalog screen's view tree to a ClassDirectoryBean model and writes the model's
 * outline name into one TextView. The constructor resolves 24 view slots once, passes most of them
 * to the superclass as fields, and then marks everything dirty. setModel stores the model and,
 * like invalidateAll, records bits in mDirtyFlags under a lock before requesting a rebind.
 * executeBindings later takes and clears those bits and applies the text. setVariable is the
 * untyped entry point and routes variable id 2 to setModel.
 */
package cn.valnevel.saas.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

public class ActivityCatalogBindingImpl extends ActivityCatalogBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 3 to 23 of the bindings array. Slots 0 to 2 are not listed here
        // because the constructor reads them as the root and two further views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_nav, 3);
        sViewsWithIds.put(R.id.i, 4);
        sViewsWithIds.put(R.id.teacherIcon, 5);
        sViewsWithIds.put(R.id.assistantIcon, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.teacherName, 9);
        sViewsWithIds.put(R.id.teacherNameValue, 10);
        sViewsWithIds.put(R.id.assistantName, 11);
        sViewsWithIds.put(R.id.assistantNameValue, 12);
        sViewsWithIds.put(R.id.t3Icon, 13);
        sViewsWithIds.put(R.id.t3Name, 14);
        sViewsWithIds.put(R.id.t3NameValue, 15);
        sViewsWithIds.put(R.id.zl, 16);
        sViewsWithIds.put(R.id.wx, 17);
        sViewsWithIds.put(R.id.list, 18);
        sViewsWithIds.put(R.id.beginning, 19);
        sViewsWithIds.put(R.id.beginningTime, 20);
        sViewsWithIds.put(R.id.ll, 21);
        sViewsWithIds.put(R.id.iv, 22);
        sViewsWithIds.put(R.id.toStudy, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityCatalogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the slot count: slots 0 to 2 plus the id-mapped slots 3 to 23. A new id-mapped
        // slot at 24 would need this number raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityCatalogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never reacts.
        // The views follow the superclass parameter order rather than slot order, so slot 6 comes
        // first and slot 16 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.support.v7.widget.RecyclerView) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setModel is never called, and in that case the TextView gets
        // null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, the full-invalidate bit, by assignment rather than OR. This replaces
                // the all-ones value from the field initializer.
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
        // Id 2 is the same id that setModel passes to notifyPropertyChanged. A value of another
        // type fails the cast with a ClassCastException, and any other id returns false without
        // touching state.
        if (2 == variableId) {
            setModel((com.midero.live.bean.ClassDirectoryBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.midero.live.bean.ClassDirectoryBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so construction followed by setModel
            // leaves the word at 0x3.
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
            // The snapshot and the clear happen under one lock, so a setModel arriving during the
            // pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midero.live.bean.ClassDirectoryBean model = mModel;
        java.lang.String modelOutlineName = null;

        // Mask 0x3 covers the model bit and the invalidate bit, so 0x1, 0x2 and 0x3 all re-read
        // the model. A null model leaves modelOutlineName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.outlineName
                    modelOutlineName = model.getOutlineName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelOutlineName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
    flag mapping end*/
}
