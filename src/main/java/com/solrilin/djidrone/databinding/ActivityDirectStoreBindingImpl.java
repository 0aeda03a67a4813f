/*
 * Concrete binding for activity_direct_store. mapBindings walks the inflated tree once and places
 * each view into a nine-slot array at the index sViewsWithIds gives it. The private constructor
 * then casts those slots into the base class fields. Slot 0 is the root ConstraintLayout, slot 1
 * is a LinearLayoutCompat kept privately, and slot 2 is the included term-policy root, wrapped in
 * its own binding. Because there are no variables or observed fields, the dirty flag only tracks
 * whether the single empty binding pass has run.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.SyneW700TextView;

public class ActivityDirectStoreBindingImpl extends ActivityDirectStoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view id with a slot. For example, close_button goes to slot 8, which
        // the constructor casts to RippleView and passes as closeButton.
        sViewsWithIds.put(R.id.layout_term_policy, 2);
        sViewsWithIds.put(R.id.ds_video, 3);
        sViewsWithIds.put(R.id.txt_premium_upgrade, 4);
        sViewsWithIds.put(R.id.rv_direct_store_benefit, 5);
        sViewsWithIds.put(R.id.guild_center, 6);
        sViewsWithIds.put(R.id.rv_direct_store, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public ActivityDirectStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 through 8, the highest index assigned in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RippleView) bindings[8]
            , (PlayerView) bindings[3]
            , (Guideline) bindings[6]
            , (bindings[2] != null) ? LayoutTermPolicyBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (SyneW700TextView) bindings[4]
            );
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the view tags of the two containers this class holds directly, once mapping is
        // done.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags to bit 0 and requests a rebind; executeBindings then just clears them.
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
        // Always false, because no observable field is registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
