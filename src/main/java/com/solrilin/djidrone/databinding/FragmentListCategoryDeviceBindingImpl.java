/*
 * Holds and refreshes the view references for a layout of a ConstraintLayout root and five other
 * views. The static table gives each view id a slot in the array that mapBindings fills, and the
 * private constructor passes those slots to the parent's typed fields. The layout declares no
 * variables, so the only state is mDirtyFlags. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class FragmentListCategoryDeviceBindingImpl extends FragmentListCategoryDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its index in the bindings array. Slot 0 is kept for the
        // root, so indices run from 1 to 5, and the array size passed to mapBindings must be at
        // least 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363774, 1);
        sViewsWithIds.put(2131362671, 2);
        sViewsWithIds.put(2131363768, 3);
        sViewsWithIds.put(2131363311, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentListCategoryDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns a 6-element array filled by the
        // table above. Chaining through this() hands that array to the private constructor before
        // any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentListCategoryDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are declared. Each cast must match the view type at its
        // slot (slot 5 the LinearLayout, slot 1 the RobotoW700TextView), or a ClassCastException
        // is thrown during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[3]
            , (com.solrilin.djidrone.customViews.RobotoW700TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The root's tag is cleared first, then setRootTag tags the root view with this binding so
        // it can be found from the view later.
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and the assignment replaces the all-ones starting value.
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
            // No expressions are bound, so a pass only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
