/*
 * Concrete binding for the gimbal settings layout. The public constructor walks the view tree once
 * with mapBindings into a 13-slot array, the private constructor casts each slot into a field, and
 * the dirty-flag methods track whether a rebind is pending. Slot 0 is the root ConstraintLayout,
 * and slots 1 to 12 come from the id table in the static block. The layout binds no variables or
 * expressions, so executeBindings only clears the flag.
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

public class ViewDroneGimbalSettingBindingImpl extends ViewDroneGimbalSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its array slot, and the constructor reads the same slots. For example,
    // guideline_top lands in slot 3 and becomes guidelineTop. Changing a number here without
    // changing the matching cast assigns the wrong view to a field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ripple_back, 1);
    sViewsWithIds.put(R.id.img_drone_gimbal_setting_close, 2);
    sViewsWithIds.put(R.id.guideline_top, 3);
    sViewsWithIds.put(R.id.switch_lock_gimbal, 4);
    sViewsWithIds.put(R.id.view_lock_gimbal, 5);
    sViewsWithIds.put(R.id.switch_gimbal_pitch_extension, 6);
    sViewsWithIds.put(R.id.view_gimbal_pitch_extension, 7);
    sViewsWithIds.put(R.id.switch_sync_gimbal, 8);
    sViewsWithIds.put(R.id.view_sync_gimbal, 9);
    sViewsWithIds.put(R.id.spinner_gimbal_mode, 10);
    sViewsWithIds.put(R.id.txt_drone_gimbal_setting_mode, 11);
    sViewsWithIds.put(R.id.txt_drone_gimbal_setting_start_calibration, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ViewDroneGimbalSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ViewDroneGimbalSettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (com.andexert.library.RippleView) bindings[1]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        , (androidx.appcompat.widget.SwitchCompat) bindings[4]
        , (androidx.appcompat.widget.SwitchCompat) bindings[8]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[11]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[12]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[5]
        , (android.view.View) bindings[9]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag that mapBindings used to recognise the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, so it replaces the all-ones starting value of mDirtyFlags
    // with 1 and schedules the first rebind.
    invalidateAll();
  }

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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  /**
   * Has nothing to write to the views. Taking the lock and zeroing the flags is what makes
   * hasPendingBindings return false afterwards.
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
