/*
 * Concrete binding for activity_direct_store_dark. The public constructor runs mapBindings once
 * over the root and fills a nine-slot array using the id-to-slot pairs in sViewsWithIds. The
 * private constructor casts each slot into a base class field. Slot 0 is the root
 * ConstraintLayout, slot 1 a LinearLayoutCompat held privately, and slot 2 the root of the
 * included term-policy layout, which is wrapped in its own binding. No variables or observed
 * fields exist, so the dirty flag only marks the one empty binding pass.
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
import com.solrilin.djidrone.customViews.AcceleratorTextView;

public class ActivityDirectStoreDarkBindingImpl extends ActivityDirectStoreDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_term_policy, 2);
        sViewsWithIds.put(R.id.ds_video, 3);
        // For example, txt_premium_upgrade maps to slot 4, which the constructor casts to
        // AcceleratorTextView.
        sViewsWithIds.put(R.id.txt_premium_upgrade, 4);
        sViewsWithIds.put(R.id.rv_direct_store_benefit, 5);
        sViewsWithIds.put(R.id.guild_center, 6);
        sViewsWithIds.put(R.id.rv_direct_store, 7);
        sViewsWithIds.put(R.id.close_button, 8);
    }
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public ActivityDirectStoreDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 9 holds slots 0 through 8, matching the largest index in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RippleView) bindings[8]
            , (PlayerView) bindings[3]
            , (Guideline) bindings[6]
            , (bindings[2] != null) ? LayoutTermPolicyBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (AcceleratorTextView) bindings[4]
            );
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the view tags of the privately held LinearLayoutCompat and the root layout after
        // mapping.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Sets only bit 0 and schedules a rebind, whose executeBindings just clears the flag.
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
     * All bits are set initially, so the binding counts as pending until executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
