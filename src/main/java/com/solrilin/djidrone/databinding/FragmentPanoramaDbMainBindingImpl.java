/*
 * A concrete binding for the panorama screen with no expressions. It maps eight views into slots,
 * passes them to the base class and keeps only a dirty flag. No field is observed and
 * executeBindings only clears that flag, so a stored view model never reaches the views.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class FragmentPanoramaDbMainBindingImpl extends FragmentPanoramaDbMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps view ids to slots 1 through 7; slot 0 is the root.
        sViewsWithIds.put(2131363729, 1);
        sViewsWithIds.put(2131362041, 2);
        sViewsWithIds.put(2131363210, 3);
        sViewsWithIds.put(2131362226, 4);
        sViewsWithIds.put(2131363386, 5);
        sViewsWithIds.put(2131363844, 6);
        sViewsWithIds.put(2131362028, 7);
    }

    public FragmentPanoramaDbMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 through 7, which match the indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPanoramaDbMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[7]
            , (com.andexert.library.RippleView) bindings[2]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW500TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[6]
            );
        // Clears the root's mapping tag before setRootTag attaches this binding to the root.
        rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used. Any nonzero value keeps hasPendingBindings true until
                // the next executeBindings.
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
        if (2 == variableId) {
            setViewModel((com.solrilin.djidrone.ui.media.MediaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrilin.djidrone.ui.media.MediaListViewModel ViewModel) {
        // Only stores the model, with no flag and no rebind, since executeBindings reads nothing
        // from it.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the entire bind; it ends the pending state that invalidateAll set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
