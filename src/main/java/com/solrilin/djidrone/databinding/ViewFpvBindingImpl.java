/*
 * Concrete binding for view_fpv. The public constructor has ViewDataBinding.mapBindings collect
 * three views from an array of roots, and the private constructor casts them into the typed
 * fields, tags the roots and marks the binding dirty. mDirtyFlags is the only state and is guarded
 * by synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.CustomCenterPointView;
import com.solrilin.djidrone.customViews.CustomGridLineView;

public class ViewFpvBindingImpl extends ViewFpvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so no included layouts and no extra id-to-slot entries take part
        // in mapping.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewFpvBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 3 is the length of the bindings array that the private constructor reads, slots 0 to
        // 2.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewFpvBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes the TextureView, slot 1 the grid line view and slot 2 the center point
        // view. Only roots[0] is passed up as the binding's root, while setRootTag below tags
        // every root in the array.
        super(bindingComponent, roots[0], 0
            , (CustomCenterPointView) bindings[2]
            , (CustomGridLineView) bindings[1]
            , (TextureView) bindings[0]
            );
        this.viewCenterPoint.setTag(null);
        this.viewGridLine.setTag(null);
        this.viewTexture.setTag(null);
        setRootTag(roots);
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
            // Any nonzero value counts, so both the all-ones start value and the 1 set by
            // invalidateAll give true.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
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
        // The layout has no binding expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
