/*
 * Builds the fifteen-view permission binding from a 16-slot array filled by mapBindings, with slot
 * 0, a NestedScrollView, kept in a private field. No variables or observable fields are declared.
 * mDirtyFlags therefore only records a pending rebind: invalidateAll sets it, hasPendingBindings
 * reports it, and executeBindings clears it.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;
import com.solrilin.djidrone.customViews.SyneW700TextView;

public class FragmentPermissionBindingImpl extends FragmentPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table covers slots 1 to 15, and slot 0 is the root. Every slot number must match the
        // index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363235, 1);
        sViewsWithIds.put(2131363229, 2);
        sViewsWithIds.put(2131362021, 3);
        sViewsWithIds.put(2131362791, 4);
        sViewsWithIds.put(2131363227, 5);
        sViewsWithIds.put(2131363228, 6);
        sViewsWithIds.put(2131363238, 7);
        sViewsWithIds.put(2131362878, 8);
        sViewsWithIds.put(2131362800, 9);
        sViewsWithIds.put(2131363231, 10);
        sViewsWithIds.put(2131363232, 11);
        sViewsWithIds.put(2131362801, 12);
        sViewsWithIds.put(2131363233, 13);
        sViewsWithIds.put(2131363234, 14);
        sViewsWithIds.put(2131363230, 15);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentPermissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is one more than the highest slot, 15. A view given slot 16 would need this
        // size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's order, not slot order. For example, bindings[3] is
        // the first argument, the first icon field, and bindings[1] becomes the title near the
        // end.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            , (LinearLayoutCompat) bindings[9]
            , (LinearLayoutCompat) bindings[12]
            , (AppCompatImageView) bindings[8]
            , (RobotoW700TextView) bindings[5]
            , (RobotoW400TextView) bindings[6]
            , (RobotoW700TextView) bindings[2]
            , (RobotoW400TextView) bindings[15]
            , (RobotoW700TextView) bindings[10]
            , (RobotoW400TextView) bindings[11]
            , (RobotoW700TextView) bindings[13]
            , (RobotoW400TextView) bindings[14]
            , (SyneW700TextView) bindings[1]
            , (AppCompatImageView) bindings[7]
            );
        // The base class has no field for the root, so it is kept here typed as NestedScrollView.
        // Its tag is reset after mapping.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit this binding uses, and requestRebind then schedules
                // executeBindings.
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
        // There are no declared variables, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending state only, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
