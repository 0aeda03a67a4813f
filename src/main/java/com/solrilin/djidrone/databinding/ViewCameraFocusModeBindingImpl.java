/*
 * Concrete binding for the camera focus mode layout. Construction maps the view tree into five
 * slots and casts slots 1 to 4 into the inherited fields. It stores the root ConstraintLayout from
 * slot 0 and schedules a first rebind. With no variables or observed fields, executeBindings only
 * resets the dirty flag, so pending-binding checks turn false once a rebind has run.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewCameraFocusModeBindingImpl extends ViewCameraFocusModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here are the indices that the private constructor reads, so the map and the
    // casts must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rippleExit, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.viewLineTop, 3);
    sViewsWithIds.put(R.id.recyclerFocusMode, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewCameraFocusModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 = root slot 0 plus the four mapped ids, for example recyclerFocusMode in slot 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewCameraFocusModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: guidelineTop comes from slot 2, recyclerFocusMode
    // from 4, rippleExit from 1 and viewLineTop from 3.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.andexert.library.RippleView) bindings[1]
        , (android.view.View) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets a single dirty bit and asks the library to schedule executeBindings, which clears the bit
   * again.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
