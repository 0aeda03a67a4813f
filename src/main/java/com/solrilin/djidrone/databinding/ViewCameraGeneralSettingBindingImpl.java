/*
 * Generated binding for the general camera settings layout. Its constructor has the library
 * collect nineteen views by id into an array, casts eighteen of them into the inherited fields and
 * keeps the RelativeLayout root from slot 0. It then records itself on the root and requests a
 * first rebind. No variables or observable fields exist, so setVariable stores nothing,
 * onFieldChange never reports a change, and a rebind only clears the lock-guarded dirty flag.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewCameraGeneralSettingBindingImpl extends ViewCameraGeneralSettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Assigns slots 1 to 18 in layout order, from rippleExit to txtResetCameraSetting. Slot 0 is
    // left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rippleExit, 1);
    sViewsWithIds.put(R.id.guidelineTop, 2);
    sViewsWithIds.put(R.id.viewLineTop, 3);
    sViewsWithIds.put(R.id.linearExposure, 4);
    sViewsWithIds.put(R.id.linearContrast, 5);
    sViewsWithIds.put(R.id.viewLine2, 6);
    sViewsWithIds.put(R.id.linearWhiteBalance, 7);
    sViewsWithIds.put(R.id.linearSharpness, 8);
    sViewsWithIds.put(R.id.viewLine3, 9);
    sViewsWithIds.put(R.id.linearFilters, 10);
    sViewsWithIds.put(R.id.linearSaturation, 11);
    sViewsWithIds.put(R.id.viewLine4, 12);
    sViewsWithIds.put(R.id.linearGridParallelDiagonal, 13);
    sViewsWithIds.put(R.id.linearGridParallel, 14);
    sViewsWithIds.put(R.id.linearGridFocus, 15);
    sViewsWithIds.put(R.id.linearAELock, 16);
    sViewsWithIds.put(R.id.imgAELockCheck, 17);
    sViewsWithIds.put(R.id.txtResetCameraSetting, 18);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewCameraGeneralSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 = the root slot plus eighteen mapped ids. This count must grow with every id added to the
    // map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ViewCameraGeneralSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is picked by slot number, not by position. For example, imgAELockCheck is
    // mapped to 17 and so comes from bindings[17], while linearAELock comes from bindings[16] and
    // viewLineTop from bindings[3].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[7]
        , (com.andexert.library.RippleView) bindings[1]
        , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[18]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[3]
        );
    // This layout's root is a RelativeLayout. The cast throws if the XML root changes type without
    // a change here.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // The layout declares no variables, so nothing is stored and the method reports true for any
    // id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The layout has no observable fields, so a change never causes a rebind.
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
