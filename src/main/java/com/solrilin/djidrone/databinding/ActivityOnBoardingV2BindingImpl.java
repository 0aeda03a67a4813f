/*
 * Connects the inflated onboarding layout to its binding object. A static table assigns four view
 * IDs to slots 1 to 4, and mapBindings fills a five-slot array with those views, putting the root
 * ConstraintLayout at slot 0. The private constructor casts each slot and hands the views to the
 * superclass in a fixed order, then calls invalidateAll to mark flag 1 dirty and request a rebind.
 * executeBindings later clears the flags without writing to any view, and setViewModel only stores
 * the view model reference.
 */
package com.solrilin.djidrone.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solrilin.djidrone.R;

public class ActivityOnBoardingV2BindingImpl extends ActivityOnBoardingV2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view IDs and values are indexes into the array mapBindings returns. Each value
        // must match the index the constructor casts; for example, R.id.skip_permission_button at
        // 3 becomes the RobotoW700ButtonView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ads_container, 1);
        sViewsWithIds.put(R.id.navHostFragmentOnboarding, 2);
        sViewsWithIds.put(R.id.skip_permission_button, 3);
        sViewsWithIds.put(R.id.txt_on_boarding_continue, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOnBoardingV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 5 is slot 0 for the root plus the four IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOnBoardingV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (com.solrilin.djidrone.customViews.RobotoW700ButtonView) bindings[3]
            , (com.solrilin.djidrone.customViews.RobotoW700TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on root so that a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 (flag 1) is set, replacing the all-ones start value, so
                // hasPendingBindings reports true until executeBindings zeroes it.
                mDirtyFlags = 0x2L;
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
        // Returns true only for BR.viewModel; any other id returns false and changes nothing. A
        // value that is not an OnboardV2ViewModel makes the cast throw ClassCastException.
        if (com.solrilin.djidrone.BR.viewModel == variableId) {
            setViewModel((com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.solrilin.djidrone.views.onboarding.v2.OnboardV2ViewModel ViewModel) {
        // Stores the reference without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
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
            // Reading and zeroing the flags under the same lock invalidateAll uses means an
            // invalidate from another thread is either consumed here or stays set for the next
            // pass.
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
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
