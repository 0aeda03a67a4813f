/*
 * Concrete binding for view_preflight_check. It locates the layout's views once, at construction,
 * keeps the root ConstraintLayout privately, and tracks pending work in a dirty-flag word. The
 * layout declares no variables or expressions, so a rebind only clears that word. As a result,
 * hasPendingBindings reports true from construction until executeBindings has run.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewPreflightCheckBindingImpl extends ViewPreflightCheckBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.rltPreflightCheckHeader, 1);
    sViewsWithIds.put(R.id.txtPreflightCheckStatus, 2);
    sViewsWithIds.put(R.id.linearPreflightCheck, 3);
  }
  /**
   * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
   * Every read and write of this word happens under the instance lock.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

  public ViewPreflightCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPreflightCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slot numbers match the id table above: 3 is the container, 1 the header and 2 the
      // status text.
      super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[2]
            );
        // The root is the view left in slot 0, since no id entry claims that slot.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then records this
        // binding on the root view so it can be looked up from it later.
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables that would need separate tracking.
        mDirtyFlags = 0x1L;
    }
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
        // Nothing is written to the views; clearing the flags is all a rebind does.
        mDirtyFlags = 0;
    }
  }
}
