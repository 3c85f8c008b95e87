/*
 * Concrete binding for the teacher-introduction row. It clears the tags on the root and on the key
 * and value text views, and tracks pending changes in a bit set. On each rebind it copies the
 * model's key and value strings into the two views. setModel sets a bit and requests a rebind, and
 * executeBindings later consumes all the bits at once under a lock.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.midero.live.bean.TeacherDetailBean;

public class ItemTeacherIntroduceBindingImpl extends ItemTeacherIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map is built; all three views this binding uses (root, key, value) have their tags
    // cleared in the constructor.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemTeacherIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the root, 1 is key and 2 is value.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemTeacherIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the tags used to locate the bound views.
    this.key.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.value.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the full-rebind bit, kept apart from the model bit 0x1.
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
    // 2: model
    if (2 == variableId) {
      // Only id 2 is accepted. Any other id returns false, and a value of the wrong type raises
      // ClassCastException.
      setModel((TeacherDetailBean.TeacherIntroduceBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable TeacherDetailBean.TeacherIntroduceBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // OR-ing keeps any pending full-rebind bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        break;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and resets the bits under the lock, so changes arriving later are left for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TeacherDetailBean.TeacherIntroduceBean Model = mModel;
    java.lang.String modelKey = null;
    java.lang.String modelValue = null;

    // Mask 0x3 is the model bit plus the full-rebind bit. For example, flags 0x1 after setModel
    // give 0x1 & 0x3 = 1, so both strings are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // Without a model, both strings stay null and both views are given null text.
        if (Model != null) {
          // read model.key
          modelKey = Model.getKey();
          // read model.value
          modelValue = Model.getValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.key, modelKey);
      TextViewBindingAdapter.setText(this.value, modelValue);
    }
  }
}
