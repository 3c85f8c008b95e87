/*
 * Concrete binding for item_project that writes its model's course name and course description
 * into two text views. The constructor maps a six-slot array, gives slots 1 to 3 to the parent,
 * keeps the root and slots 4 and 5, and marks everything dirty. setModel sets a change bit,
 * notifies listeners and schedules a rebind. executeBindings takes and clears the bits under the
 * object's lock, and rewrites both texts together when either bit is set.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import cn.valnevel.saas.R;

import com.midero.live.bean.ProjectBean;

/**
 * Writes model.courseName, model.courseDesc into the layout's bound text views; the other
 * views are only looked up.
 */
public class ItemProjectBindingImpl extends ItemProjectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.all_count, 1);
        sViewsWithIds.put(R.id.icon, 2);
        // Ids fill slots 1 to 3. Slots 4 and 5 are the two tagged text views and slot 0 is the
        // root, which gives 6 slots.
        sViewsWithIds.put(R.id.ll_star, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemProjectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemProjectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        // Both bound text views lose their mapping tags once they have been found.
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks invalidate all, and 0x1 is reserved for model changes.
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
            // A value of another type fails the cast under id 2, and any other id is refused with
            // false.
            setModel((ProjectBean.CourseDTOSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ProjectBean.CourseDTOSBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps any pending invalidate-all bit, so neither cause is lost before the
            // rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelCourseName = null;
        java.lang.String modelCourseDesc = null;
        ProjectBean.CourseDTOSBean model = mModel;

        // Example: a fresh binding given a model holds 0x3, so both getters run once and both
        // views are set. A later rebind with flags of 0 touches neither view.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                // read model.courseName
                modelCourseName = model.getCourseName();
                // read model.courseDesc
                modelCourseDesc = model.getCourseDesc();
            }
            // Both texts are written even with a null model, so clearing the model sets both views
            // to null together.
            TextViewBindingAdapter.setText(this.mboundView4, modelCourseName);
            TextViewBindingAdapter.setText(this.mboundView5, modelCourseDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
