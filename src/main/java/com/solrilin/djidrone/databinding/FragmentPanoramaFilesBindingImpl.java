/*
 * Binds a layout whose views fill a 13-slot array: mapBindings finds each view, the private
 * constructor casts slots 0 to 12 into the superclass fields in its parameter order, and the
 * root's tag is then reset. The only variable is a MediaListViewModel, accepted under variable id
 * 2. mDirtyFlags is the only state: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to any view.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.ui.media.MediaListViewModel;

import eightbitlab.com.blurview.BlurView;

public class FragmentPanoramaFilesBindingImpl extends FragmentPanoramaFilesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each key is looked up by mapBindings among the inflated views, and its value is the slot
        // in the bindings array where that view lands. Slots 1 to 12 here must match the casts in
        // the private constructor. Slot 0 is not listed and is cast as the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362226, 1);
        sViewsWithIds.put(2131362554, 2);
        sViewsWithIds.put(2131363729, 3);
        sViewsWithIds.put(2131362041, 4);
        sViewsWithIds.put(2131363210, 5);
        sViewsWithIds.put(2131363113, 6);
        sViewsWithIds.put(2131362699, 7);
        sViewsWithIds.put(2131362688, 8);
        sViewsWithIds.put(2131362028, 9);
        sViewsWithIds.put(2131362048, 10);
        sViewsWithIds.put(2131363842, 11);
        sViewsWithIds.put(2131362046, 12);
    }

    public FragmentPanoramaFilesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the object exists, so its array goes through the private
        // constructor. The size 13 must stay above the largest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentPanoramaFilesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so the slots are not in sequence. A swapped
        // slot throws ClassCastException when the types differ and silently binds the wrong widget
        // when they match. The 0 registers no observable fields, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (BlurView) bindings[9]
            , (RippleView) bindings[4]
            , (RippleView) bindings[12]
            , (RippleView) bindings[10]
            , (RobotoW400TextView) bindings[1]
            , (ViewPager2) bindings[2]
            , (RippleView) bindings[8]
            , (RippleView) bindings[7]
            , (RippleView) bindings[6]
            , (RobotoW500TextView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (BlurView) bindings[3]
            , (RobotoW400TextView) bindings[11]
            );
        // The root's tag is reset once it has been mapped, and setRootTag then links the root view
        // back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // The object is pending from the start, so a rebind runs soon after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all bits with the single value 0x2. Any nonzero value keeps
                // hasPendingBindings true until executeBindings zeroes it.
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
        // Only id 2 is taken. Any other id returns false, telling the caller that the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setViewModel((MediaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MediaListViewModel ViewModel) {
        // The model is stored as is, with no change to mDirtyFlags and no rebind request.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only ends the pending state, and no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
