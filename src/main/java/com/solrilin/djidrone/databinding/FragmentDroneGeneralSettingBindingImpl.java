/*
 * Connects the views of the general drone settings layout to the public fields of
 * FragmentDroneGeneralSettingBinding. The static id table assigns 39 views to slots 1 to 39.
 * mapBindings fills a 40-entry array with the NestedScrollView root in slot 0, and the private
 * constructor casts each slot into the base constructor in its parameter order. The layout binds
 * no variables or observed fields, so the rebinding methods only manage one dirty flag, guarded by
 * this object's monitor.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDroneGeneralSettingBindingImpl extends FragmentDroneGeneralSettingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view resource ids and values are array slots. Every value from 1 to 39 appears
     * once, and the array size passed below is that count plus one for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363348, 1);
        sViewsWithIds.put(2131362492, 2);
        sViewsWithIds.put(2131363814, 3);
        sViewsWithIds.put(2131363482, 4);
        sViewsWithIds.put(2131363808, 5);
        sViewsWithIds.put(2131363986, 6);
        sViewsWithIds.put(2131363806, 7);
        sViewsWithIds.put(2131363479, 8);
        sViewsWithIds.put(2131363807, 9);
        sViewsWithIds.put(2131363954, 10);
        sViewsWithIds.put(2131363524, 11);
        sViewsWithIds.put(2131363972, 12);
        sViewsWithIds.put(2131363523, 13);
        sViewsWithIds.put(2131363971, 14);
        sViewsWithIds.put(2131363477, 15);
        sViewsWithIds.put(2131363804, 16);
        sViewsWithIds.put(2131363935, 17);
        sViewsWithIds.put(2131363525, 18);
        sViewsWithIds.put(2131363973, 19);
        sViewsWithIds.put(2131363350, 20);
        sViewsWithIds.put(2131363480, 21);
        sViewsWithIds.put(2131363813, 22);
        sViewsWithIds.put(2131363803, 23);
        sViewsWithIds.put(2131363979, 24);
        sViewsWithIds.put(2131363812, 25);
        sViewsWithIds.put(2131363800, 26);
        sViewsWithIds.put(2131363923, 27);
        sViewsWithIds.put(2131363805, 28);
        sViewsWithIds.put(2131363797, 29);
        sViewsWithIds.put(2131363799, 30);
        sViewsWithIds.put(2131363798, 31);
        sViewsWithIds.put(2131363802, 32);
        sViewsWithIds.put(2131363801, 33);
        sViewsWithIds.put(2131363796, 34);
        sViewsWithIds.put(2131363794, 35);
        sViewsWithIds.put(2131363795, 36);
        sViewsWithIds.put(2131363811, 37);
        sViewsWithIds.put(2131363809, 38);
        sViewsWithIds.put(2131363810, 39);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootLayout;

    public FragmentDroneGeneralSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree, places each view whose id is in the table at its
        // slot and the root at slot 0, then the private constructor unpacks the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentDroneGeneralSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameters, not slot numbers: guidelineTop comes
        // from slot 2, rippleBack from slot 1, and the last one, viewUnit, from slot 6. Reordering
        // either list without the other puts views in the wrong fields or throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.andexert.library.RippleView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[35]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[36]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[34]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[29]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[31]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[30]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[26]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[33]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[32]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[23]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[16]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[28]
            , (com.solrilin.djidrone.customViews.RobotoW300TextView) bindings[7]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[9]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[5]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[38]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[39]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[37]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[25]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[22]
            , (com.solrilin.djidrone.customViews.RobotoW300TextView) bindings[3]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the root because mapBindings stores it there; only this subclass keeps a typed
        // reference to it.
        this.rootLayout = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call lowers it to 1
        // and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated in this pass; clearing the flag is all it does, so a pending
            // rebind ends with hasPendingBindings returning false.
            mDirtyFlags = 0;
        }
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
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // 64-bit flag is seen consistently with their updates.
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
        // With no observed fields registered there is nothing to react to, so no field change ever
        // triggers a rebind here.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
