/*
 * Concrete binding for the two-view layout, built from an array of root views. With no id map,
 * mapBindings collects both views through their binding tags into a two-slot array. The private
 * constructor passes roots[0] to the parent, assigns the slots to the fields, clears the tags and
 * records this binding on all roots. invalidateAll, hasPendingBindings and executeBindings share
 * the dirty flag under this object's lock.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewDistanceRcBindingImpl extends ViewDistanceRcBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewDistanceRcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The size 2 covers the two tagged views, and slot 0 is the image.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ViewDistanceRcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // The image is slot 0 and the text is slot 1, which matches the parent's parameter order.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (com.solrilin.djidrone.customViews.RobotoW500TextView) bindings[1]
            );
        this.imgDirection.setTag(null);
        this.txtValue.setTag(null);
        // Records this binding on each root in the array.
        setRootTag(roots);
        // The flag moves from the all-ones starting value to 0x1, and a rebind is requested.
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
            // Any nonzero value means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The value is not stored, and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
