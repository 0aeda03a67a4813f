/*
 * Concrete photo-size binding that maps views once and carries no expressions. mapBindings returns
 * a four-slot array: slot 0 is the root ConstraintLayout, and slots 1 to 3 are the views
 * registered in sViewsWithIds. The private constructor casts these into the superclass fields.
 * mDirtyFlags holds the pending-rebind bit, which is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings under the same lock.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public class ViewPhotoSizeBindingImpl extends ViewPhotoSizeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 becomes rippleBack, slot 2 guidelineTop and slot 3 recyclerPhotoSize.
        sViewsWithIds.put(2131363348, 1);
        sViewsWithIds.put(2131362492, 2);
        sViewsWithIds.put(2131363314, 3);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starting at -1 makes hasPendingBindings true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewPhotoSizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Size 4 equals the root plus the three registered ids.
        this(bindingComponent, root,
                ViewPhotoSizeBindingImpl.mapBindings(bindingComponent, root, 4, sIncludes,
                        sViewsWithIds));
    }

    private ViewPhotoSizeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The casts must line up with the slot numbers from the static block; a mismatch throws
        // ClassCastException or sets a field to the wrong view.
        super(bindingComponent, root, 0, (Guideline) bindings[2],
                (RecyclerView) bindings[3], (RippleView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links this binding to the root.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single flag bit stands for the whole layout.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and returns true for every id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the pending bit; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
