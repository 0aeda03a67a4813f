/*
 * Concrete binding for view_return_home. mapBindings collects the one image view into a one-slot
 * array, and the first of the supplied root views becomes the binding root. A dirty-flag word
 * records whether a rebind is pending. Since there are no variables, changing state only means
 * raising or clearing that flag.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewReturnHomeBindingImpl extends ViewReturnHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no id table, the image view has to be found without an id lookup and lands in slot 0.
    sViewsWithIds = null;
  }
  /**
   * Every bit is set at construction, so the binding reports pending work even before
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewReturnHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ViewReturnHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            );
        // Clears the tag that located the image view; setRootTag then marks each root in the array
        // with this binding.
        this.imgView.setTag(null);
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
    // True from construction until executeBindings sets the flags to zero.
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
        // Clearing the flags is the whole rebind, since no expression reads any variable.
        mDirtyFlags = 0;
    }
  }
}
