/*
 * Concrete binding for view_record_video, built from an array of top-level views whose first
 * element becomes the binding root. At construction, mapBindings fills a four-slot array, the
 * slots are cast into the superclass fields, and the binding is marked dirty. The layout has no
 * variables, so executeBindings does nothing but clear that mark.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewRecordVideoBindingImpl extends ViewRecordVideoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The id table puts the progress ring in slot 2 and the image in slot 3. Slots 0 and 1, the
    // container and the time text, are filled without it.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.progressRingBorder, 2);
    sViewsWithIds.put(R.id.imgRecordVideo, 3);
  }
  /**
   * Every bit is set at creation, so the binding reports pending work until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewRecordVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewRecordVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
      super(bindingComponent, root[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (dji.ux.beta.cameracore.ui.ProgressRingView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[1]
            );
        // Clears the tags on the two views mapBindings found without the id table; the two views
        // found through the id table are left as they are.
        this.rltView.setTag(null);
        this.txtRecordVideoTime.setTag(null);
        // Records this binding on every root in the array.
        setRootTag(root);
        invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the word to a single bit, marking one pending rebind that requestRebind then
        // schedules.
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
    // Clearing the flags completes the rebind, because no bound expression writes to the views.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
