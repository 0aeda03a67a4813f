/*
 * Builds the concrete binding for the V1 layout. A static table maps view ids to slot indexes,
 * mapBindings walks the root once and fills a 12-slot array, and the private constructor casts
 * each slot to its field type before the superclass stores them. The layout has no variables and
 * no observed fields, so the dirty-flag methods only track whether one pending pass remains, and
 * executeBindings writes nothing to the views.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class ActivityDirectStoreOctV1BindingImpl extends ActivityDirectStoreOctV1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Example: R.id.closeButton maps to 11, so the close button lands in bindings[11] and is cast
     * to RippleView below; slots 0 and 1 are absent because those two views are found through
     * their tags.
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
        sViewsWithIds.put(R.id.blurTopDs, 6);
        sViewsWithIds.put(R.id.llTitleBenefit, 7);
        sViewsWithIds.put(R.id.txtPremiumUpgrade, 8);
        sViewsWithIds.put(R.id.rvDirectStoreBenefit, 9);
        sViewsWithIds.put(R.id.rvDirectStore, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
    }

    public ActivityDirectStoreOctV1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one more than the highest index 11 in the table; a larger index
        // added there needs this count raised too, or the array is too short.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreOctV1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[6] comes first
        // because blurTopDs is the first view parameter, and bindings[0] is the root,
        // parentLayout.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.andexert.library.RippleView) bindings[11]
            , bindings[2] != null ? LayoutTermPolicyBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.VideoView) bindings[5]
            );
        // Slots 0 and 1 were located by tag, so those tags are cleared once the views are
        // captured.
        this.parentLayout.setTag(null);
        this.videoContainer.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after the field initializer has set every flag bit and leaves exactly one pending
        // rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until invalidateAll replaces the value with 1 at the end of construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
