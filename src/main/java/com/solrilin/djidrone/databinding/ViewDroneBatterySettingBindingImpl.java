/*
 * Finds the 29 named views of the battery settings layout, passes them to the abstract parent in
 * parameter order, and keeps a dirty-flag long that marks when a rebind is pending. The
 * constructor lets ViewDataBinding.mapBindings fill a 30-slot array from the static id-to-slot
 * table, casts each slot, then tags the root and invalidates. invalidateAll, executeBindings and
 * hasPendingBindings all read or write the flags under synchronized(this). Nothing is bound to the
 * views, so executeBindings only resets the flags to 0.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget;

import com.solrilin.djidrone.R;

public class ViewDroneBatterySettingBindingImpl extends ViewDroneBatterySettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is not listed because the root occupies it. For example, the id mapped to 9
     * (R.id.barrier) places that view in bindings[9], which the constructor casts to Barrier for
     * the barrier field.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a pending rebind is reported even before the constructor's
     * invalidateAll sets the value to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView rootScrollView;

    // Layout view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(2131363348, 1);
        viewsWithIds.put(2131362650, 2);
        viewsWithIds.put(2131362492, 3);
        viewsWithIds.put(2131363791, 4);
        viewsWithIds.put(2131363790, 5);
        viewsWithIds.put(2131363793, 6);
        viewsWithIds.put(2131363787, 7);
        viewsWithIds.put(2131363792, 8);
        viewsWithIds.put(R.id.barrier, 9);
        viewsWithIds.put(2131362645, 10);
        viewsWithIds.put(2131363783, 11);
        viewsWithIds.put(2131362646, 12);
        viewsWithIds.put(2131363784, 13);
        viewsWithIds.put(2131362647, 14);
        viewsWithIds.put(2131363785, 15);
        viewsWithIds.put(2131362648, 16);
        viewsWithIds.put(2131363786, 17);
        viewsWithIds.put(2131363953, 18);
        viewsWithIds.put(2131362773, 19);
        viewsWithIds.put(2131363924, 20);
        viewsWithIds.put(2131362772, 21);
        viewsWithIds.put(2131363932, 22);
        viewsWithIds.put(2131363788, 23);
        viewsWithIds.put(2131363789, 24);
        viewsWithIds.put(2131363974, 25);
        viewsWithIds.put(2131363526, 26);
        viewsWithIds.put(2131363984, 27);
        viewsWithIds.put(2131363481, 28);
        viewsWithIds.put(2131363867, 29);
    }


    public ViewDroneBatterySettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 30 is the array size: the root at slot 0 plus the 29 ids in viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 30, includes, viewsWithIds));
    }

    private ViewDroneBatterySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position. For example, the first
        // argument is bindings[9] as Barrier and the second is bindings[3] as Guideline, so a
        // shifted index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0,
                (Barrier) bindings[9],
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[10],
                (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[14],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[2],
                (ItemEditTextButtonWidget) bindings[21],
                (ItemEditTextButtonWidget) bindings[19],
                (RippleView) bindings[1],
                (AppCompatSpinner) bindings[28],
                (SwitchCompat) bindings[26],
                (RobotoW400TextView) bindings[11],
                (RobotoW400TextView) bindings[13],
                (RobotoW400TextView) bindings[15],
                (RobotoW400TextView) bindings[17],
                (RobotoW400TextView) bindings[7],
                (RobotoW400TextView) bindings[23],
                (RobotoW400TextView) bindings[24],
                (RobotoW400TextView) bindings[5],
                (RobotoW400TextView) bindings[4],
                (RobotoW400TextView) bindings[8],
                (RobotoW400TextView) bindings[6],
                (RobotoW400TextView) bindings[29],
                (View) bindings[20],
                (View) bindings[22],
                (View) bindings[18],
                (View) bindings[25],
                (View) bindings[27]);


        // Slot 0 is the root view, which mapBindings fills even though viewsWithIds has no entry
        // for it.
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag only after mapBindings has finished walking the tree.
        rootScrollView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding later.
        setRootTag(root);
        // Called last, so every field is assigned before requestRebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 rather than keeping -1 still leaves the value non-zero, so
            // hasPendingBindings returns true until executeBindings runs.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the local field count passed to super is 0), so
        // every id falls to default and returns false.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }
}
