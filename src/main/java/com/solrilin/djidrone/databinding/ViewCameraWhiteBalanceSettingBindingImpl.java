/*
 * Concrete binding for the white balance settings layout. The public constructor has mapBindings
 * scan the root into a five-slot array, and the private constructor passes each slot to the
 * parent's fields. It then clears the root's tag, records this binding on the root and marks
 * everything dirty. The dirty flags are read and written under this object's lock by
 * invalidateAll, hasPendingBindings and executeBindings. Execution only resets those flags.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ViewCameraWhiteBalanceSettingBindingImpl extends ViewCameraWhiteBalanceSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rippleBack, 1);
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.recyclerWhiteBalance, 3);
        sViewsWithIds.put(R.id.frameWhiteBalance, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCameraWhiteBalanceSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root plus four mapped ids. It must stay above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewCameraWhiteBalanceSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read the slots fixed by the id map. frameWhiteBalance was put at 4, so
        // bindings[4] goes first, matching the parent's first view parameter.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.andexert.library.RippleView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets a later bind on this root return this binding.
        setRootTag(root);
        // This starts from the all-ones value set by the field initializer and leaves 0x1 before
        // the rebind is requested.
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
            // The flags are nonzero until executeBindings runs after construction or after any
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and every id is reported as accepted.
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
            // The only work a rebind does here is resetting the dirty flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
