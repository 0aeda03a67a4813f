/*
 * Concrete binding for the contrast setting layout. The static table assigns slots 1 to 5 to the
 * back ripple, add, minus, value and title views, and mapBindings fills a six-slot array by
 * walking the root. The private constructor casts each slot to its view type for the superclass,
 * then keeps and untags the root ConstraintLayout from slot 0. The layout has no variables, so the
 * dirty-flag word only records whether a rebind is queued: invalidateAll sets bit 0 and
 * executeBindings clears it.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solrilin.djidrone.R;

public class ViewCameraContrastSettingBindingImpl extends ViewCameraContrastSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root, so ids start at 1. For example, view_add becomes
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rippleBack, 1);
        sViewsWithIds.put(R.id.view_add, 2);
        sViewsWithIds.put(R.id.view_minus, 3);
        sViewsWithIds.put(R.id.view_text_value, 4);
        sViewsWithIds.put(R.id.view_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewCameraContrastSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 6 is the root slot 0 plus the five id-mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewCameraContrastSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view's real type in the layout. If the view with id view_add
        // were not an AppCompatImageView, building the binding would throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag after it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Links this binding to the root view, so a later bind on that view finds this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is defined; setting it queues one batch.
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
            // The layout declares no variables, so every id is accepted and the value ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered (local field count 0), so no id matches and false is
        // always returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The rebind only resets the word; no view is updated.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
