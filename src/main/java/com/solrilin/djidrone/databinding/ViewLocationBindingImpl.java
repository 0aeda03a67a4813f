/*
 * Concrete binding for view_location, built on an array of roots. mapBindings fills a two-slot
 * array, and the private constructor casts the slots into the latitude and longitude fields,
 * clears their tags, tags every root and invalidates. The only state is a dirty value guarded by
 * synchronized(this): invalidateAll sets it to 1, hasPendingBindings checks it for nonzero and
 * executeBindings clears it.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW500TextView;

public class ViewLocationBindingImpl extends ViewLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null, so no included layouts and no id-to-slot entries take part in
        // mapping.
        sViewsWithIds = null;
    }

    public ViewLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 2 is the bindings array length, one slot per text view.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewLocationBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 becomes txtLocationLat and slot 1 txtLocationLng; roots[0] is taken as the
        // binding's root.
        super(bindingComponent, roots[0], 0
            , (RobotoW500TextView) bindings[0]
            , (RobotoW500TextView) bindings[1]
            );
        this.txtLocationLat.setTag(null);
        this.txtLocationLng.setTag(null);
        setRootTag(roots);
        // Leaves the dirty value at 1, so the binding reports pending work until executeBindings
        // runs.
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
