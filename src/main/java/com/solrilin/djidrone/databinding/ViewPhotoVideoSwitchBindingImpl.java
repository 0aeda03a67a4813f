/*
 * Concrete switch binding built over an array of root views rather than a single root. mapBindings
 * fills a two-slot array in which slot 0 is the first root, a RippleView, and slot 1 is the image
 * view registered in sViewsWithIds. The first root also serves as the base class root. As in the
 * other bindings, mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings under the instance lock.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;

public class ViewPhotoVideoSwitchBindingImpl extends ViewPhotoVideoSwitchBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the image view needs an id entry; the ripple view is reached as slot 0 because it
        // is a root.
        sViewsWithIds.put(2131362698, 1);
    }

    /**
     * -1 means a rebind is pending from construction.
     */
    private long mDirtyFlags = -1L;

    public ViewPhotoVideoSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // Size 2 holds the root RippleView in slot 0 and the registered image view in slot 1.
        this(bindingComponent, roots,
                ViewPhotoVideoSwitchBindingImpl.mapBindings(bindingComponent, roots, 2,
                        sIncludes, sViewsWithIds));
    }

    private ViewPhotoVideoSwitchBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // roots[0] becomes the base class root and bindings[0] becomes rpViewSwitchModeCamera, so
        // both refer to the first root.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[1],
                (RippleView) bindings[0]);
        // The field read here was assigned by the super call above, so this line must stay after
        // it.
        rpViewSwitchModeCamera.setTag(null);
        // The roots overload of setRootTag attaches this binding to each root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole layout for rebinding.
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
        // Nothing is stored for any id, and the method returns true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The binding pass does nothing beyond clearing the pending bit.
            mDirtyFlags = 0;
        }
    }
}
