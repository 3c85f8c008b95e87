/*
 * Finds the views of fragment_class_introduce once and copies the model's class name into one text
 * view. A static table maps view ids to slots in a 34-element array, which mapBindings fills by
 * walking the view tree. The private constructor passes those slots to the parent's fields in
 * order and keeps the root and one text view with no public field. Pending work is tracked in
 * mDirtyFlags under synchronized(this): setModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits and updates the text only if one of them was
 * set.
 */
package cn.valnevel.saas.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.midero.live.bean.ClassDetailBean;

public class FragmentClassIntroduceBindingImpl extends FragmentClassIntroduceBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slots 0 and 1 are not
        // listed here; they hold the root and mboundView1, which the constructor reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.valnevel.saas.R.id.tag, 2);
        sViewsWithIds.put(cn.valnevel.saas.R.id.time, 3);
        sViewsWithIds.put(cn.valnevel.saas.R.id.level, 4);
        sViewsWithIds.put(cn.valnevel.saas.R.id.levelValue, 5);
        sViewsWithIds.put(cn.valnevel.saas.R.id.price, 6);
        sViewsWithIds.put(cn.valnevel.saas.R.id.remaining, 7);
        sViewsWithIds.put(cn.valnevel.saas.R.id.action, 8);
        sViewsWithIds.put(cn.valnevel.saas.R.id.llActionValue, 9);
        sViewsWithIds.put(cn.valnevel.saas.R.id.a, 10);
        sViewsWithIds.put(cn.valnevel.saas.R.id.i, 11);
        sViewsWithIds.put(cn.valnevel.saas.R.id.group_action, 12);
        sViewsWithIds.put(cn.valnevel.saas.R.id.serve, 13);
        sViewsWithIds.put(cn.valnevel.saas.R.id.llServerValue, 14);
        sViewsWithIds.put(cn.valnevel.saas.R.id.b, 15);
        sViewsWithIds.put(cn.valnevel.saas.R.id.group_server, 16);
        sViewsWithIds.put(cn.valnevel.saas.R.id.div, 17);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv, 18);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherIcon, 19);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherName, 20);
        sViewsWithIds.put(cn.valnevel.saas.R.id.teacherNameValue, 21);
        sViewsWithIds.put(cn.valnevel.saas.R.id.barrier, 22);
        sViewsWithIds.put(cn.valnevel.saas.R.id.classTeacherIcon, 23);
        sViewsWithIds.put(cn.valnevel.saas.R.id.classTeacherName, 24);
        sViewsWithIds.put(cn.valnevel.saas.R.id.classTeacherNameValue, 25);
        sViewsWithIds.put(cn.valnevel.saas.R.id.barrier2, 26);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3Icon, 27);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3Name, 28);
        sViewsWithIds.put(cn.valnevel.saas.R.id.t3NameValue, 29);
        sViewsWithIds.put(cn.valnevel.saas.R.id.div2, 30);
        sViewsWithIds.put(cn.valnevel.saas.R.id.tv2, 31);
        sViewsWithIds.put(cn.valnevel.saas.R.id.web_ll, 32);
        sViewsWithIds.put(cn.valnevel.saas.R.id.test, 33);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentClassIntroduceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots cover indexes 0 through 33, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable objects are watched, which matches onFieldChange
     * always returning false.
     */
    private FragmentClassIntroduceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.support.constraint.Barrier) bindings[22]
            , (android.support.constraint.Barrier) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[30]
            , (android.support.constraint.Group) bindings[12]
            , (android.support.constraint.Group) bindings[16]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[32]
            );
        // These two views have no public field, so they are held privately; their tags are cleared
        // once they have been taken from the array.
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links this binding to the root view so DataBindingUtil can find the binding from that
        // view later.
        setRootTag(root);
        // Schedules the first binding pass even before any model is set. With mModel still null,
        // mboundView1 gets a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the catch-all flag from the mapping below. executeBindings tests the
                // mask 0x3, so this alone forces the text to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a binding pass is still owed. The read is made under the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id setModel passes to notifyPropertyChanged. An object of another type
        // under this id fails the cast with ClassCastException, and any other id returns false
        // without storing anything.
        if (2 == variableId) {
            setModel((ClassDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ClassDetailBean Model) {
        // The order is: store the field, set bit 0x1 under the lock, notify observers, then
        // request a rebind. This way a pass that runs after the request sees both the new model
        // and the dirty bit.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setModel that arrives while this pass
        // runs then sets bits for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClassDetailBean model = mModel;
        java.lang.String modelClassName = null;

        // Mask 0x3 covers both flags: after setModel the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the text is refreshed, and
        // with a null model modelClassName stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (model != null) {
                    // read model.className
                    modelClassName = model.getClassName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
