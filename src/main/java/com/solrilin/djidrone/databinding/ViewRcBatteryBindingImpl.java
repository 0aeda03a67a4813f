/*
 * Concrete binding for view_rc_battery. It accepts an array of top-level views and hands the first
 * one to the superclass as the binding root. It has no variables or expressions: construction
 * marks it dirty and requests a rebind, and executeBindings only clears that mark.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewRcBatteryBindingImpl extends ViewRcBatteryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings must find both views without an id lookup; they land in slots
    // 0 and 1 of the two-slot array.
    sViewsWithIds = null;
  }
  /**
   * Every bit is set at creation, so hasPendingBindings is true before the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewRcBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewRcBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views; setRootTag then records this
        // binding on every root in the array.
        this.imgWidgetIcon.setTag(null);
        this.txtWidgetPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it at once.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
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
        // Clearing the flags completes the rebind, because no expression writes to the views.
        mDirtyFlags = 0;
    }
  }
}
