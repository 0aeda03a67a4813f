/*
 * Concrete binding for the shooting-mode layout that only locates views and evaluates no
 * expressions. mapBindings fills a five-slot array from the root, with slot 0 as the root
 * ConstraintLayout and slots 1 to 4 keyed by sViewsWithIds. The private constructor then casts
 * each slot into the superclass fields. The mDirtyFlags bit is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, always while holding the instance lock.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public class ViewPhotoShootingModeSettingBindingImpl extends ViewPhotoShootingModeSettingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers begin at 1 because 0 is the root; slot 1 feeds rippleBack and slot 4 feeds
        // frameShootingMode.
        sViewsWithIds.put(2131363348, 1);
        sViewsWithIds.put(2131362492, 2);
        sViewsWithIds.put(2131363317, 3);
        sViewsWithIds.put(2131362320, 4);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * -1 marks the binding as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public ViewPhotoShootingModeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 5 covers the root plus the four ids registered above.
        this(bindingComponent, root,
                ViewPhotoShootingModeSettingBindingImpl.mapBindings(bindingComponent, root, 5,
                        sIncludes, sViewsWithIds));
    }

    private ViewPhotoShootingModeSettingBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots are cast out of order to match the superclass parameter order; a view of the wrong
        // type in a slot throws ClassCastException here.
        super(bindingComponent, root, 0, (FrameLayout) bindings[4],
                (Guideline) bindings[2], (RecyclerView) bindings[3], (RippleView) bindings[1]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // After the plain tag is cleared, setRootTag attaches this binding to the root so
        // DataBindingUtil.getBinding can find it later.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variable-specific flags exist.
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
        // Nothing is stored for any variable id, and the call always reports success.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The binding pass consists only of clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
}
