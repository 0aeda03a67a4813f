/*
 * Concrete binding for item_native_ads_back. The public constructor has mapBindings walk the view
 * tree and fill a 14-slot array: slot 0 is the root, and slots 1 to 13 are the views listed in
 * sViewsWithIds. The private constructor then casts each slot into the matching superclass field.
 * This class binds no variables and tracks no observable fields, so a rebind only resets the dirty
 * flag.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ItemNativeAdsBackBindingImpl extends ItemNativeAdsBackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array. For example, R.id.cta goes to slot
        // 13, which the constructor passes on as the cta field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solrilin.djidrone.R.id.ad_notification_view, 1);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.background, 2);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.mediaView, 3);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.adsContent, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.headline, 7);
        sViewsWithIds.put(R.id.primary, 8);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.rowTwo, 9);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.secondary, 11);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.body, 12);
        sViewsWithIds.put(com.solrilin.djidrone.R.id.cta, 13);
    }

    public ItemNativeAdsBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: the root at index 0 plus the 13 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemNativeAdsBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange ignoring every change. bindings[0],
        // the root, becomes nativeAdView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.google.android.gms.ads.nativead.MediaView) bindings[3]
            , (com.google.android.gms.ads.nativead.NativeAdView) bindings[0]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[8]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag; setRootTag then associates this binding with the root view.
        this.nativeAdView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag set. requestRebind then schedules executeBindings, which
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so the check is consistent with invalidateAll or executeBindings running on
        // another thread.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and reported as set, but nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to the views, so executing only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
