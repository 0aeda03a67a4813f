/*
 * Builds the video settings binding by scanning the inflated tree once. Thirteen identified views
 * plus the root ConstraintLayout are collected into a fourteen-slot array, cast to their widget
 * types and passed up to the parent's public fields. The layout has no variables or observed
 * fields, so the remaining methods only run the dirty-flag cycle. The constructor's invalidateAll
 * marks one flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solrilin.djidrone.R;

public class ViewVideoSettingBindingImpl extends ViewVideoSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 13 in the order the private constructor reads them. A slot number
        // here has to match the cast at that index, e.g. slot 9 is read as a RobotoW400TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_video_setting_arrow_caption, 1);
        sViewsWithIds.put(R.id.linear_video_setting_caption, 2);
        sViewsWithIds.put(R.id.rippleExit, 3);
        sViewsWithIds.put(R.id.rlt_video_setting_anti_flicker, 4);
        sViewsWithIds.put(R.id.rlt_video_setting_coding, 5);
        sViewsWithIds.put(R.id.rlt_video_setting_format, 6);
        sViewsWithIds.put(R.id.rlt_video_setting_size, 7);
        sViewsWithIds.put(R.id.rlt_video_setting_standard, 8);
        sViewsWithIds.put(R.id.txt_video_setting_anti_flicker_value, 9);
        sViewsWithIds.put(R.id.txt_video_setting_coding_value, 10);
        sViewsWithIds.put(R.id.txt_video_setting_format_value, 11);
        sViewsWithIds.put(R.id.txt_video_setting_size_value, 12);
        sViewsWithIds.put(R.id.txt_video_setting_standard_value, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewVideoSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 14 is the slot count: slot 0 for the root and one slot for each of the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewVideoSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.andexert.library.RippleView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[9]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[10]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[11]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[12]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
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
        // The flags are read under the same lock that invalidateAll and executeBindings use. This
        // keeps the check consistent with a pass running on another thread.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
