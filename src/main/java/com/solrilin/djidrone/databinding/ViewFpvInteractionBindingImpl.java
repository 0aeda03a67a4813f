/*
 * Concrete binding for view_fpv_interaction. The public constructor lets mapBindings fill a
 * two-slot array from the roots, and the private constructor casts the slots into the ruler and
 * focus zoom fields, clears their tags and tags the roots. It then invalidates. A single dirty
 * value, read and written only under synchronized(this), records whether executeBindings still has
 * to run.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.ui.drone.fpvinteraction.FocusZoomView;
import com.solrilin.djidrone.ui.drone.fpvinteraction.RulerView;

public class ViewFpvInteractionBindingImpl extends ViewFpvInteractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table, so every mapped view is found without extra
        // lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewFpvInteractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 sizes the bindings array for the two views read below.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewFpvInteractionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes the RulerView and slot 1 the FocusZoomView; roots[0] serves as the
        // binding's root.
        super(bindingComponent, roots[0], 0
            , (FocusZoomView) bindings[1]
            , (RulerView) bindings[0]
            );
        this.viewFocusZoom.setTag(null);
        this.viewRuler.setTag(null);
        setRootTag(roots);
        // Sets the dirty value to 1 and requests a rebind, so a freshly built binding reports
        // pending work.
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
            // True for any nonzero value; only executeBindings resets it to 0.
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
