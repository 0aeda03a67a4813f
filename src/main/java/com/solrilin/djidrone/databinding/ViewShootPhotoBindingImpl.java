/*
 * Concrete holder for the photo-shoot layout with several root views. It fills the three view
 * fields from a mapped array and keeps only a dirty flag, since there are no variables or
 * expressions to evaluate.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dji.ux.beta.cameracore.ui.ProgressRingView;

public class ViewShootPhotoBindingImpl extends ViewShootPhotoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so all three views are found by their binding tags rather than by
        // id.
        sViewsWithIds = null;
    }

    public ViewShootPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewShootPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the progress ring and slots 1 and 2 are the two image views; each cast throws
        // ClassCastException if the mapped view has a different type.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ProgressRingView) bindings[0]
            );
        // The tags used to locate the views are cleared once the fields hold them.
        this.imgShootPhoto.setTag(null);
        this.imgShootPhotoStatus.setTag(null);
        this.progressRingBorder.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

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
            // Clearing the flags is the whole job: with nothing to compute, the next
            // hasPendingBindings call returns false.
            mDirtyFlags = 0;
        }
    }
}
