/*
 * Concrete binding for the camera saturation layout. The constructor maps seven slots from the
 * view tree and routes slots 1 to 6 into the six inherited fields. It keeps the ConstraintLayout
 * root, tags the root with this binding and schedules a rebind. Since the layout has neither
 * variables nor observed fields, a rebind changes no view and only resets the dirty flag, which is
 * shared under the instance lock.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewCameraSaturationSettingBindingImpl extends ViewCameraSaturationSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are the array indices that the constructor reads back, from rippleBack at 1 to
    // viewAdd at 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rippleBack, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.viewTitle, 3);
    sViewsWithIds.put(R.id.viewMinus, 4);
    sViewsWithIds.put(R.id.viewTextValue, 5);
    sViewsWithIds.put(R.id.viewAdd, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ViewCameraSaturationSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: root at 0 plus six ids. A missing id would leave its slot null and make the
    // matching field null despite @NonNull.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewCameraSaturationSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, viewAdd takes bindings[6], viewMinus bindings[4], viewTextValue bindings[5] and
    // viewTitle bindings[3], each matching its entry in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[6]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[4]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[5]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty flag to 1 and requests a rebind. Until executeBindings runs,
    // hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * mDirtyFlags starts as all ones and is 1 after construction, so this returns true until the
   * first executeBindings sets it to 0.
   */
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

  /**
   * Clears every dirty bit without touching any view, since the layout has no bound expressions.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
