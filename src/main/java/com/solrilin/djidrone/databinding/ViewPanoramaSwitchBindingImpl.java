/*
 * Turns an inflated panorama switch tree into a five-slot array. Slots 1 to 4 feed the parent's
 * fields, and the LinearLayout root at slot 0 is kept in a private field. The layout binds no
 * variables, so the dirty mask is its only state: construction and invalidateAll set it, and
 * executeBindings resets it.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ViewPanoramaSwitchBindingImpl extends ViewPanoramaSwitchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order here differs from the order of the super call's arguments. For example,
        // R.id.txtSwitchEnd gets 4 and is read as bindings[4] for the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSwitchTitle, 1);
        sViewsWithIds.put(R.id.radioGroupSw, 2);
        sViewsWithIds.put(R.id.txtSwitchStart, 3);
        sViewsWithIds.put(R.id.txtSwitchEnd, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPanoramaSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root at 0 plus the four ids numbered 1 to 4; adding an id numbered
        // 5 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPanoramaSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[2]
            , (com.solrilin.djidrone.customViews.RobotoW400RadioButtonView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400RadioButtonView) bindings[3]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[1]
            );
        // The parent has no field for the root, so this class keeps its own typed reference to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
