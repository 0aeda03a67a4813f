/*
 * Concrete binding for the remote controller settings layout. mapBindings collects the root
 * ConstraintLayout and the seven views with ids into an 8-slot array, the private constructor
 * casts the slots into the inherited fields, and mDirtyFlags records whether a rebind is pending.
 * No variables or expressions are bound, so executeBindings only clears the flag.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewDroneRcSettingBindingImpl extends ViewDroneRcSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here must agree with the casts below. txt_drone_rc_setting_c2 is slot 6 and
    // txt_drone_rc_setting_c1 is slot 7, the reverse of their field order.
    sViewsWithIds.put(R.id.ripple_back, 1);
    sViewsWithIds.put(R.id.img_drone_gimbal_setting_close, 2);
    sViewsWithIds.put(R.id.guideline_top, 3);
    sViewsWithIds.put(R.id.txt_button_customization, 4);
    sViewsWithIds.put(R.id.img_drone_rc_setting_symbol, 5);
    sViewsWithIds.put(R.id.txt_drone_rc_setting_c2, 6);
    sViewsWithIds.put(R.id.txt_drone_rc_setting_c1, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewDroneRcSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 is slot 0 for the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewDroneRcSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[4]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[7]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[6]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The field initializer sets mDirtyFlags to all ones before this body runs; this call replaces
    // that value with 1 and requests the first rebind.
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
   * Reports true from construction or invalidateAll until executeBindings zeroes the flags.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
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
