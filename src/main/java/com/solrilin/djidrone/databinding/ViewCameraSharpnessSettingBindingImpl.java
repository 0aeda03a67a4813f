/*
 * Concrete binding for the sharpness settings layout. The public constructor lets mapBindings walk
 * the root once and collect seven views into an array. The private constructor then hands each
 * view to the parent by slot and marks the binding dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags, each touching it under this object's lock. Executing bindings
 * only clears that flag.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ViewCameraSharpnessSettingBindingImpl extends ViewCameraSharpnessSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rippleBack, 1);
        sViewsWithIds.put(R.id.guidelineTop, 2);
        sViewsWithIds.put(R.id.viewTitle, 3);
        sViewsWithIds.put(R.id.viewMinus, 4);
        sViewsWithIds.put(R.id.viewTextValue, 5);
        sViewsWithIds.put(R.id.viewAdd, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewCameraSharpnessSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the root plus six id-mapped views. It must exceed the highest slot stored
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewCameraSharpnessSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot comes from sViewsWithIds. For example, guidelineTop was put at 2, so
        // bindings[2] fills the guidelineTop position, and viewAdd at 6 fills the viewAdd
        // position. Changing the map without changing these casts would hand the wrong view to a
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.andexert.library.RippleView) bindings[1]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[6]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[5]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[3]
            );
        // Slot 0 is the root layout itself, which is not in the id map.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has already set every bit. invalidateAll narrows the flags to 0x1
        // and asks the base class to schedule a rebind.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing else is bound, so resetting the flags to 0 is the whole rebind. After it,
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
