/*
 * Builds the concrete binding for the third layout: an id-to-slot table lets mapBindings fill 10
 * slots, and the private constructor casts them into the superclass parameters. The layout has no
 * variables or observed fields, so the flag methods only record one pending pass, set at
 * construction and cleared by executeBindings, which writes nothing.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ActivityDirectStoreOneBindingImpl extends ActivityDirectStoreOneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Example: R.id.closeButton maps to 9, so the close button lands in bindings[9] and is cast to
     * RippleView; slots 0 and 1 are filled by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view id -> index in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTermPolicy, 2);
        sViewsWithIds.put(R.id.bottomSheet, 3);
        sViewsWithIds.put(R.id.layoutVideoView, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.txtPremiumUpgrade, 6);
        sViewsWithIds.put(R.id.rvDirectStoreBenefit, 7);
        sViewsWithIds.put(R.id.rvDirectStore, 8);
        sViewsWithIds.put(R.id.closeButton, 9);
    }

    public ActivityDirectStoreOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indexes 0 to 9, so a new entry above 9 needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] is passed first because bottomSheet is the first view parameter, and
        // bindings[0] is the root, parentLayout.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.andexert.library.RippleView) bindings[9]
            , bindings[2] != null ? LayoutTermPolicyBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.VideoView) bindings[5]
            );
        // Both tagged views are captured, so their tags are cleared.
        this.parentLayout.setTag(null);
        this.videoContainer.setTag(null);
        // Tags the root with this binding so it can later be found from that view.
        setRootTag(root);
        // Leaves one pending pass after the all-ones initial flags.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the work there is; hasPendingBindings turns false after this.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
