/*
 * Connects the inflated home fragment layout to FragmentHomeBinding. A static table assigns six
 * view IDs to slots 1 to 6, and mapBindings returns a seven-slot array with the root
 * ConstraintLayout at 0. The constructor casts each slot to the type the superclass expects and
 * tags the root. It then calls invalidateAll to set the single flag and request a rebind, which
 * executeBindings answers by clearing the flag without updating any view.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solrilin.djidrone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array index the constructor casts. For example, R.id.txt_connection at
        // 5 becomes the RobotoW400TextView argument, so changing a number here without changing
        // the cast breaks the type match.
        sViewsWithIds.put(R.id.ads_container, 1);
        sViewsWithIds.put(R.id.btn_go_fly, 2);
        sViewsWithIds.put(R.id.home_bg, 3);
        sViewsWithIds.put(R.id.linear_go_fly, 4);
        sViewsWithIds.put(R.id.txt_connection, 5);
        sViewsWithIds.put(R.id.txt_name_device, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 is the root at slot 0 plus the six IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.solrilin.djidrone.customViews.RobotoW700ButtonView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[5]
            , (com.solrilin.djidrone.customViews.RobotoW600TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind on
        // that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 0 (0x1), the only flag, in place of the all-ones start value.
                // hasPendingBindings stays true until executeBindings zeroes it.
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
        // The layout declares no variables, yet any variableId returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, matching the 0 local field count, so this never reports a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock invalidateAll holds means a concurrent
            // invalidate is either consumed here or kept for the next pass.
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
