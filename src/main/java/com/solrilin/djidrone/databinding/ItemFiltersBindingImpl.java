/*
 * Concrete data binding for item_filters, which binds no expressions and only exposes its views.
 * The static table maps each view ID to a slot in the array that mapBindings fills while walking
 * the inflated tree. The constructor reads the views from those slots. mDirtyFlags tracks whether
 * a rebind is pending. invalidateAll sets it, and executeBindings clears it without changing any
 * view.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public class ItemFiltersBindingImpl extends ItemFiltersBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers index the bindings array: 1 holds the name text, 2 the check image, and
        // slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_item_name, 1);
        sViewsWithIds.put(R.id.img_item_check, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with all bits set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    private long mDirtyFlags = -1L;

    public ItemFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array to slots 0 through 2 from the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields; the casts must match the slot numbers in
        // sViewsWithIds.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (RobotoW400TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the data-binding inflater placed on the root, and setRootTag then
        // stores this binding on the root so it can be retrieved from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Marks the single dirty bit, then requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any ID is accepted as set and the value is discarded.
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
            // Nothing is written to the views; clearing the flags makes hasPendingBindings return
            // false.
            mDirtyFlags = 0;
        }
    }
}
