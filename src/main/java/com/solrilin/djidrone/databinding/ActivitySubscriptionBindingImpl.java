/*
 * Binds an inflated subscription screen to typed view references and tracks whether a rebind is
 * pending; it declares no variables. The static table maps layout view ids to slots in the object
 * array that mapBindings fills. The private constructor casts those slots into the superclass's
 * view fields and wraps slot 2 as an included term/policy binding. Construction ends in
 * invalidateAll, which sets a dirty bit and requests a rebind. executeBindings only clears that
 * bit, so hasPendingBindings turns false after one pass.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ActivitySubscriptionBindingImpl extends ActivitySubscriptionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot. Slots 0 and 1 have no entry here, yet the
        // constructor reads them as the root NestedScrollView and a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362804, 2);
        sViewsWithIds.put(2131362626, 3);
        sViewsWithIds.put(2131363868, 4);
        sViewsWithIds.put(2131362796, 5);
        sViewsWithIds.put(R.id.listView, 6);
        sViewsWithIds.put(2131363845, 7);
        sViewsWithIds.put(2131362042, 8);
        sViewsWithIds.put(2131362043, 9);
        sViewsWithIds.put(2131362050, 10);
        sViewsWithIds.put(2131362051, 11);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySubscriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: the highest index in sViewsWithIds is 11, so the array runs from 0
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySubscriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the table, so slot 8 comes
        // first. Slot 2 becomes a LayoutTermPolicyBinding only when mapBindings found a view
        // there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.andexert.library.RippleView) bindings[8]
            , (com.solrilin.djidrone.customViews.RobotoW700ButtonView) bindings[9]
            , (com.andexert.library.RippleView) bindings[10]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (bindings[2] != null) ? com.solrilin.djidrone.databinding.LayoutTermPolicyBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[7]
            , (com.solrilin.djidrone.customViews.RobotoW500TextView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The tags of both directly held views are cleared. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so that a first binding pass is scheduled, even though that pass has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. This call during construction replaces the all-ones
                // starting value of the field.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // under, so it sees their updates.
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
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass. hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Written only inside synchronized(this) blocks.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
