/*
 * Concrete binding for activity_direct_store_light. mapBindings walks the root once and fills an
 * eight-slot array according to sViewsWithIds, and the private constructor casts each slot into a
 * base class field. Slot 0 is the root ConstraintLayout, slot 1 a privately held
 * LinearLayoutCompat, and slot 2 the included term-policy root, wrapped in its own binding. There
 * are no variables or observed fields, so the dirty flag only marks the single empty binding pass.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.AcceleratorTextView;

public class ActivityDirectStoreLightBindingImpl extends ActivityDirectStoreLightBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_term_policy, 2);
        // For example, img_symbol maps to slot 3, which the constructor casts to
        // AppCompatImageView; close_button takes slot 7, the highest index used here.
        sViewsWithIds.put(R.id.img_symbol, 3);
        sViewsWithIds.put(R.id.txt_premium_upgrade, 4);
        sViewsWithIds.put(R.id.rv_direct_store_benefit, 5);
        sViewsWithIds.put(R.id.rv_direct_store, 6);
        sViewsWithIds.put(R.id.close_button, 7);
    }
    @NonNull
    private final LinearLayoutCompat mboundView1;

    public ActivityDirectStoreLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, so the array fits the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDirectStoreLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RippleView) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (bindings[2] != null) ? LayoutTermPolicyBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[5]
            , (AcceleratorTextView) bindings[4]
            );
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the view tags on the LinearLayoutCompat and the root layout after the array is
        // filled.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Narrows the flags to bit 0 and requests a rebind; the resulting executeBindings only
        // resets them.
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
     * Starts as all ones, so hasPendingBindings is true until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
