/*
 * Concrete binding for view_histogram, built on a single root view rather than an array. A static
 * table maps two view id keys to slots 1 and 2 of a three-slot bindings array, leaving slot 0 for
 * the root. The private constructor casts the slots into the public image and chart fields and
 * keeps the root as a private ConstraintLayout. Only the root's tag is cleared. The dirty value,
 * guarded by synchronized(this), is set by invalidateAll and cleared by executeBindings.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.LineChartView;

public class ViewHistogramBindingImpl extends ViewHistogramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is sent to a slot of the bindings array: the first to slot 1, read as the
        // chart, and the second to slot 2, read as the close image.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362827, 1);
        sViewsWithIds.put(2131362628, 2);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ViewHistogramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root in slot 0 plus the two views named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewHistogramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to imgCLose and slot 1 to linearChartView, matching the entries in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LineChartView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared here, because the two child views are reached through
        // sViewsWithIds.
        this.rootLayout.setTag(null);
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
            // Nonzero means a rebind is still pending; after the constructor's invalidateAll the
            // value is 1 and this returns true.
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
