/*
 * Concrete binding for the live-class item layout. It locates 19 views in the inflated tree, keeps
 * a bit set of pending changes, and on each rebind copies the model's class name into classTitle.
 * setModel sets a bit and requests a rebind. The framework then calls executeBindings, which takes
 * and clears the bits under a lock before touching any view. The teacher value is stored, but
 * executeBindings never reads it.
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

import cn.valnevel.saas.R;

import com.midero.live.bean.LiveClassBean;

public class ItemSynchronizationLiveClassBindingImpl extends ItemSynchronizationLiveClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 (the root) and slot 1 (classTitle) are
    // not listed here; they have their tags cleared in the constructor instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.explain, 2);
    sViewsWithIds.put(R.id.difficulty, 3);
    sViewsWithIds.put(R.id.difficultyValue, 4);
    sViewsWithIds.put(R.id.tv2, 5);
    sViewsWithIds.put(R.id.teacherIcon, 6);
    sViewsWithIds.put(R.id.teacherName, 7);
    sViewsWithIds.put(R.id.teacherNameValue, 8);
    sViewsWithIds.put(R.id.assistantIcon, 9);
    sViewsWithIds.put(R.id.assistantName, 10);
    sViewsWithIds.put(R.id.assistantNameValue, 11);
    sViewsWithIds.put(R.id.t3Icon, 12);
    sViewsWithIds.put(R.id.t3Name, 13);
    sViewsWithIds.put(R.id.t3NameValue, 14);
    sViewsWithIds.put(R.id.div, 15);
    sViewsWithIds.put(R.id.price, 16);
    sViewsWithIds.put(R.id.tv, 17);
    sViewsWithIds.put(R.id.remaining, 18);
  }
  // views
  @NonNull
  private final CardView mboundView0;
  // dirty flag
  private long mDirtyFlags = -1L;

  public ItemSynchronizationLiveClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Walks the hierarchy once to fill 19 slots, indexes 0 to 18, and hands the array to the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemSynchronizationLiveClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast pairs a slot with a field; for example, slot 9 becomes assistantIcon and slot 1
    // becomes classTitle. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.view.View) bindings[15]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used to locate the bound views.
    this.classTitle.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a full rebind so classTitle reflects the current model, which may still be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks everything stale. It lies inside the 0x5 mask tested in executeBindings,
        // so a full rebind always rewrites classTitle.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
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
      // A value of the wrong type raises ClassCastException; an unknown id returns false and
      // changes nothing.
      setModel((LiveClassBean) variable);
    }
    // 1: teacher
    else if (1 == variableId) {
      setTeacher((LiveClassBean.TeacherDTOSBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable LiveClassBean Model) {
    this.mModel = Model;
    synchronized(this) {
      // Bit 0x1 marks the model as changed. It is OR-ed in so that a pending full-rebind bit is
      // kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setTeacher(@Nullable LiveClassBean.TeacherDTOSBean Teacher) {
    // Only stores the reference; no bit is set and no rebind is requested.
    this.mTeacher = Teacher;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always returns false and never triggers a
    // rebind.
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
      // Copying and clearing under the lock means a setter running after this point leaves its bit
      // for the next pass instead of having it wiped unseen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String modelClassName = null;
    LiveClassBean Model = mModel;

    // Mask 0x5 covers the model bit and the full-rebind bit. For example, flags 0x4 after
    // construction give 0x4 & 0x5 = 4, so the title is read.
    if ((dirtyFlags & 0x5L) != 0) {



        // With no model, modelClassName stays null and classTitle is given null text.
        if (Model != null) {
          // read model.className
          modelClassName = Model.getClassName();
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.classTitle, modelClassName);
    }
  }
}
