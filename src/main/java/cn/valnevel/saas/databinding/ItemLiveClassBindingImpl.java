/*
 * Fills an item_live_class card from a ClassBean: name, title and price go into three TextViews,
 * while the divider, teacher list and two teacher images are only located and exposed.
 * Construction maps eight views and calls invalidateAll. setModel stores the model, sets its own
 * dirty bit, notifies listeners and requests a rebind. executeBindings later reads and clears the
 * bits to decide whether the texts need rewriting. Every read or write of mDirtyFlags happens
 * under the instance lock.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.valnevel.saas.R;

import com.midero.live.bean.ClassBean;

public class ItemLiveClassBindingImpl extends ItemLiveClassBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the model changed and bit 2 means everything is invalid; executeBindings tests
     * both at once with the mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public ItemLiveClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root CardView; 1 to 3 are the tagged name, title and price views;
        // 4 to 7 are the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemLiveClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[4] is passed as div ahead
        // of bindings[3] as price.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2], (View)bindings[4], (TextView)bindings[3], (LinearLayout)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7]);
        this.className.setTag(null);
        this.classTitle.setTag(null);
        this.mboundView0 = (CardView)bindings[0];
        this.mboundView0.setTag(null);
        this.price.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 2 is the only variable id handled here, the same id setModel passes to
        // notifyPropertyChanged; any other id leaves the binding unchanged and returns false.
        if (2 == variableId) {
            this.setModel((ClassBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setModel(@Nullable ClassBean Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bit 2 if invalidateAll already set it, so a full rebind is not downgraded.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClassBean Model = this.mModel;
        String modelPrice = null;
        String modelTitle = null;
        String modelName = null;
        // Example: after setModel alone the flags are 1, and 3 & 1 = 1; after invalidateAll they
        // are 2, and 3 & 2 = 2; both are non-zero, so the texts are rewritten.
        long dirtyFlags_3 = 3L & dirtyFlags;
        if (dirtyFlags_3 != 0L && Model != null) {
            modelName = Model.getName();
            modelPrice = Model.getPrice();
            modelTitle = Model.getTitle();
        }

        // This test sits outside the null check, so a null model sets all three texts to null
        // instead of keeping the previous values.
        if (dirtyFlags_3 != 0L) {
            TextViewBindingAdapter.setText(this.className, modelName);
            TextViewBindingAdapter.setText(this.classTitle, modelTitle);
            TextViewBindingAdapter.setText(this.price, modelPrice);
        }

    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Runs at class load, before any instance exists, so the map is filled when the
        // constructor calls mapBindings; each value is the array slot for that id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.div, 4);
        sViewsWithIds.put(R.id.teacherList, 5);
        sViewsWithIds.put(R.id.teacherOne, 6);
        sViewsWithIds.put(R.id.teacherTwo, 7);
    }
}
