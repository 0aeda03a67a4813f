/*
 * Finds the layout's views, hands them to the abstract parent in its parameter order, and tracks
 * whether a rebind is pending. The constructor first lets ViewDataBinding.mapBindings fill a
 * 19-slot array using the static id-to-slot table, then casts each slot to the type the parent
 * expects. Pending work is one long of dirty flags guarded by synchronized(this). It starts at -1;
 * invalidateAll sets it to 1 and requests a rebind; executeBindings clears it to 0; and
 * hasPendingBindings reports whether it is non-zero. Nothing else is bound, so executeBindings
 * only clears the flags.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget;

public class ViewDroneAicraftSettingBindingImpl extends ViewDroneAicraftSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is missing from this table because it holds the root. For example, the id mapped to 1
     * ends up in bindings[1], which the constructor casts to RippleView and stores as rippleBack.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the value to 1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView rootScrollView;

    // Layout view ids mapped to their index in the bindings array
    static {
        viewsWithIds.put(2131363348, 1);
        viewsWithIds.put(2131362644, 2);
        viewsWithIds.put(2131362492, 3);
        viewsWithIds.put(2131362769, 4);
        viewsWithIds.put(2131363955, 5);
        viewsWithIds.put(2131362770, 6);
        viewsWithIds.put(2131363967, 7);
        viewsWithIds.put(2131363518, 8);
        viewsWithIds.put(2131363926, 9);
        viewsWithIds.put(2131362771, 10);
        viewsWithIds.put(2131363956, 11);
        viewsWithIds.put(2131363476, 12);
        viewsWithIds.put(2131363966, 13);
        viewsWithIds.put(2131363527, 14);
        viewsWithIds.put(2131363975, 15);
        viewsWithIds.put(2131363529, 16);
        viewsWithIds.put(2131363987, 17);
        viewsWithIds.put(2131363521, 18);
    }


    public ViewDroneAicraftSettingBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 19 is the array size: the root at slot 0 plus the 18 ids in viewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 19, includes, viewsWithIds));
    }

    private ViewDroneAicraftSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parent parameter at the same position. Slots do not follow
        // field order (guidelineTop is slot 3, imgDroneACSettingClose slot 2, rippleBack slot 1),
        // so a wrong index throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 0,
                (Guideline) bindings[3],
                (AppCompatImageView) bindings[2],
                (ItemEditTextButtonWidget) bindings[4],
                (ItemEditTextButtonWidget) bindings[6],
                (ItemEditTextButtonWidget) bindings[10],
                (RippleView) bindings[1],
                (AppCompatSpinner) bindings[12],
                (SwitchCompat) bindings[8],
                (SwitchCompat) bindings[18],
                (SwitchCompat) bindings[14],
                (SwitchCompat) bindings[16],
                (View) bindings[9],
                (View) bindings[5],
                (View) bindings[11],
                (View) bindings[13],
                (View) bindings[7],
                (View) bindings[15],
                (View) bindings[17]);


        this.rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag only after mapBindings has finished walking the view tree.
        ViewDroneAicraftSettingBindingImpl.this.rootScrollView.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        ViewDroneAicraftSettingBindingImpl.this.setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        ViewDroneAicraftSettingBindingImpl.this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag writes share this lock with executeBindings and hasPendingBindings, so a check
        // never sees a half-finished update from another thread.
        synchronized(this) {
            ViewDroneAicraftSettingBindingImpl.this.mDirtyFlags = 1L;
        }

        ViewDroneAicraftSettingBindingImpl.this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no id matches, so every call returns false and no
        // field change triggers a rebind.
        switch(localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            ViewDroneAicraftSettingBindingImpl.this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return ViewDroneAicraftSettingBindingImpl.this.mDirtyFlags != 0L;
        }
    }
}
