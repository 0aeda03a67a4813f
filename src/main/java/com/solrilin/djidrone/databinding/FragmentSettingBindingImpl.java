/*
 * Places the views of FragmentSettingBinding in a 6-slot array, wraps the included layout's root
 * in its own binding, and keeps the ConstraintLayout root in a private field. No data is bound.
 * The dirty flag only tracks a pending rebind between invalidateAll and executeBindings.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 5 are found by key, and slot 0 is the root. Slot 1, cast as the ViewFlipper,
        // is not listed, so mapBindings fills it through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362803, 2);
        sViewsWithIds.put(2131362702, 3);
        sViewsWithIds.put(2131363384, 4);
        sViewsWithIds.put(2131361896, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the flipper, and four keyed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (bindings[2] != null) ? ContentSettingDsStoreBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[4]
            , (ViewFlipper) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The flipper was matched by its tag, so that tag is reset just like the root's.
        this.viewFlipperSetting.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit before requesting a rebind.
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
        // There are no declared variables, so any id returns true without storing anything.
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
            // Zeroing the flags is the whole rebind, because no view reads data here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
