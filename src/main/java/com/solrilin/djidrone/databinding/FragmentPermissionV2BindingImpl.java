/*
 * Builds the nine-view binding from a 10-slot array that mapBindings fills from the inflated tree,
 * with a NestedScrollView in slot 0 kept in a private field. Nothing is bound to data. mDirtyFlags
 * is set by invalidateAll and cleared by executeBindings, and that is all hasPendingBindings
 * reports.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public class FragmentPermissionV2BindingImpl extends FragmentPermissionV2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 9 each match one cast below. Some keys also appear in
        // FragmentPermissionBindingImpl's table under different slots, so the two tables cannot be
        // swapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363235, 1);
        sViewsWithIds.put(2131363229, 2);
        sViewsWithIds.put(2131363233, 3);
        sViewsWithIds.put(2131363234, 4);
        sViewsWithIds.put(2131363231, 5);
        sViewsWithIds.put(2131363232, 6);
        sViewsWithIds.put(2131363227, 7);
        sViewsWithIds.put(2131363228, 8);
        sViewsWithIds.put(2131363230, 9);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentPermissionV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 10 covers the root at 0 and slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7] becomes the first field and bindings[1] the last, matching the base class
        // parameter list.
        super(bindingComponent, root, 0
            , (RobotoW700TextView) bindings[7]
            , (RobotoW400TextView) bindings[8]
            , (RobotoW700TextView) bindings[2]
            , (RobotoW400TextView) bindings[9]
            , (RobotoW700TextView) bindings[5]
            , (RobotoW400TextView) bindings[6]
            , (RobotoW700TextView) bindings[3]
            , (RobotoW400TextView) bindings[4]
            , (RobotoW700TextView) bindings[1]
            );
        // The root is kept typed as NestedScrollView, since the base class has no field for it.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending, and requestRebind schedules it.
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
        // There are no variables, so nothing is stored and any id returns true.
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
            // Ends the pending state without writing to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
