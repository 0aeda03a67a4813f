/*
 * Binds a layout with several root views to a typed holder exposing its image, text and
 * linear-layout views. There are no variables or expressions, so the binding work is only
 * dirty-flag bookkeeping. The public constructor maps the views, and the private one hands them to
 * the base type. invalidateAll then marks the holder dirty until executeBindings clears it.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewShootModeBindingImpl extends ViewShootModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view id to its slot in the three-slot bindings array; slot 0 is
        // reserved for the tagged linear layout.
        sViewsWithIds.put(2131362704, 1);
        sViewsWithIds.put(2131362705, 2);
    }

    public ViewShootModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings runs inside the this(...) argument so the views exist before the super call,
        // which Java requires to come first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewShootModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.solrilin.djidrone.customViews.RobotoW500TextView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        this.viewShootMode.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0, so hasPendingBindings stays true
                // until executeBindings resets the flags to zero.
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
            mDirtyFlags = 0;
        }
    }
}
