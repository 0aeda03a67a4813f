/*
 * Finds and casts the views of the fragment_media_detail layout and binds the included bottom-menu
 * layout. mapBindings fills a 16-slot array using the id table for slots 3 to 15, and the
 * constructor passes the slots to the parent's fields in the parent's argument order. It then
 * clears tags on the root and on the bottom container and builds the nested binding from slot 2.
 * No variables exist, so mDirtyFlags only records whether a pass is pending between invalidateAll
 * and executeBindings.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class FragmentMediaDetailBindingImpl extends FragmentMediaDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 15 are listed here. Slot 0 is the root, and slots 1 and 2 are not
        // matched by id in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutHeader, 3);
        sViewsWithIds.put(R.id.btnMediaDetailBack, 4);
        sViewsWithIds.put(R.id.btnMediaDetailInfo, 5);
        sViewsWithIds.put(R.id.playerView, 6);
        sViewsWithIds.put(R.id.imgMedia, 7);
        sViewsWithIds.put(R.id.droneFPVView, 8);
        sViewsWithIds.put(R.id.layoutVideoProgress, 9);
        sViewsWithIds.put(R.id.videoProgressDuration, 10);
        sViewsWithIds.put(R.id.videoPlayerProgress, 11);
        sViewsWithIds.put(R.id.moreTextView, 12);
        sViewsWithIds.put(R.id.listInfo, 13);
        sViewsWithIds.put(R.id.mediaPlayVideoBtn, 14);
        sViewsWithIds.put(R.id.mediaPlayLoading, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Null when slot 2 was empty after mapping. Otherwise it holds the bottom menu's own binding.
     */
    @Nullable
    private final com.solrilin.djidrone.databinding.MenuBottomMediaBinding mboundView0;

    public FragmentMediaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers index 15, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMediaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, the first argument is the
        // back button from slot 4, and layoutBottomRoot is taken from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.solrilin.djidrone.ui.drone.fpv.DroneFPVView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[11]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[10]
            );
        // The parent has already assigned layoutBottomRoot by this point, so its tag can be
        // cleared here, after super().
        this.layoutBottomRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // the bottom menu is an included layout, bound from its root view when present
        this.mboundView0 = bindings[2] != null ? com.solrilin.djidrone.databinding.MenuBottomMediaBinding.bind((View) bindings[2]) : null;
        // Tags the root view with this binding once mapping is done.
        setRootTag(root);
        // Sets bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty, and it replaces the all-ones starting
                // value.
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
        // No variables are declared, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound to these views or to the included binding here, so the pass only
            // clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
