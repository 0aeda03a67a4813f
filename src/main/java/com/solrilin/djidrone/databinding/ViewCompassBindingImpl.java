/*
 * Concrete binding for the compass layout, built from an array of root views rather than a single
 * root. With neither an id map nor includes, mapBindings fills ten slots only from views that
 * carry binding tags. The private constructor passes slot 0 of the roots array to the parent as
 * its root and gives each slot to a field. It then clears every view's tag and records this
 * binding on all roots. As in the other bindings, a dirty flag shared under this object's lock is
 * set by invalidateAll and cleared by executeBindings.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCompassBindingImpl extends ViewCompassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so views are found only through their binding tags.
        sViewsWithIds = null;
    }

    public ViewCompassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // The count 10 matches the ten view fields, and all ten slots are filled from tagged
        // views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ViewCompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Slots are assigned by tag, not by field order. For example, imgCompassBg is bindings[0]
        // and imgCompassInnerCircles is bindings[1], even though gimbalYawView is the first
        // parameter.
        super(bindingComponent, roots[0], 0
            , (dji.ux.beta.core.widget.compass.GimbalYawView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            , (dji.ux.beta.core.widget.compass.VisualCompassView) bindings[3]
            );
        // Each view's tag is cleared once it has been mapped to its slot.
        this.gimbalYawView.setTag(null);
        this.imgCompassAircraft.setTag(null);
        this.imgCompassBg.setTag(null);
        this.imgCompassHome.setTag(null);
        this.imgCompassInnerCircles.setTag(null);
        this.imgCompassNorth.setTag(null);
        this.imgCompassRC.setTag(null);
        this.imgGimbalHeading.setTag(null);
        this.progressCompassAttitude.setTag(null);
        this.visualCompassView.setTag(null);
        // Records this binding on every root in the array, not just roots[0].
        setRootTag(roots);
        // This replaces the all-ones starting value with 0x1 and asks for a rebind.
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
            // Nonzero, including the starting value, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is discarded, and true is returned for every id.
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
            // No expressions are bound, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
