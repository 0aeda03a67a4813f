/*
 * Concrete binding for fragment_camera_setting: it maps the nine views with ids into a ten-slot
 * array in one walk of the tree, then passes them to the parent in its parameter order. It tracks
 * pending work in a single dirty-flag word. With no variables or observable fields, a binding pass
 * only clears that word.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class FragmentCameraSettingBindingImpl extends FragmentCameraSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order listed here, with slot 0 kept for the root; for example
        // img_camera_setting_focus_mode goes to slot 8, which the constructor passes as
        // imgCameraSettingFocusMode.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_camera_setting_general, 1);
        sViewsWithIds.put(R.id.img_camera_setting_general, 2);
        sViewsWithIds.put(R.id.linear_camera_setting_video, 3);
        sViewsWithIds.put(R.id.img_camera_setting_video, 4);
        sViewsWithIds.put(R.id.linear_camera_setting_photo, 5);
        sViewsWithIds.put(R.id.img_camera_setting_photo, 6);
        sViewsWithIds.put(R.id.linear_camera_setting_focus_mode, 7);
        sViewsWithIds.put(R.id.img_camera_setting_focus_mode, 8);
        sViewsWithIds.put(R.id.frame_camera_setting, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentCameraSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameraSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameter list; for example
        // frame_camera_setting, stored in slot 9, is passed first.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[3]
            );
        // The root is a LinearLayout and is kept only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Sets the dirty word and schedules the first binding pass.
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
            // Returns true for any variable id while storing nothing, because the layout has no
            // variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole pass; hasPendingBindings reports false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x1
     * because initialisers run before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
