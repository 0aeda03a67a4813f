/*
 * Binds the drone settings fragment layout. A static table assigns eleven view IDs to slots 1 to
 * 11, and mapBindings collects them into a twelve-slot array with the root ConstraintLayout at
 * slot 0. The constructor casts each slot and passes the views to the superclass in order: a
 * frame, five image views, then five linear layouts. The layout has no variables, so its only
 * dirty flag is flag 0, which invalidateAll sets and executeBindings clears without touching any
 * view.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solrilin.djidrone.R;

public class FragmentDroneSettingBindingImpl extends FragmentDroneSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indexes the constructor casts. Slots 2 to 6 are cast to
        // AppCompatImageView and 7 to 11 to LinearLayout, so an entry pointing at a view of
        // another type would throw ClassCastException.
        sViewsWithIds.put(R.id.frame_drone_setting, 1);
        sViewsWithIds.put(R.id.img_drone_setting_aircraft, 2);
        sViewsWithIds.put(R.id.img_drone_setting_battery, 3);
        sViewsWithIds.put(R.id.img_drone_setting_general, 4);
        sViewsWithIds.put(R.id.img_drone_setting_gimbal, 5);
        sViewsWithIds.put(R.id.imgDroneSettingRC, 6);
        sViewsWithIds.put(R.id.linear_drone_setting_aircraft, 7);
        sViewsWithIds.put(R.id.linear_drone_setting_battery, 8);
        sViewsWithIds.put(R.id.linear_drone_setting_general, 9);
        sViewsWithIds.put(R.id.linear_drone_setting_gimbal, 10);
        sViewsWithIds.put(R.id.linearDroneSettingRC, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDroneSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is slot 0 for the root plus the eleven IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDroneSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on root so a later bind on
        // that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the only flag here, and it replaces the all-ones initial value.
                // hasPendingBindings then reports true until executeBindings runs.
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
        // No variable exists in this layout, yet every variableId returns true and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch matches the 0 passed as local field count: no field is observed, so no
        // change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock invalidateAll uses, so an invalidate from
            // another thread is either consumed here or left set for the next pass.
            dirtyFlags = mDirtyFlags;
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
