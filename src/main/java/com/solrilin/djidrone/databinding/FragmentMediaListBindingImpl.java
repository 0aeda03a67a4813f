/*
 * Binds the media-list fragment's views and keeps two of them in step with the view model's
 * select-mode LiveData. Construction maps the inflated tree into slots, passes them to the base
 * class and schedules a first bind. setViewModel and LiveData changes set bits in mDirtyFlags and
 * request a rebind. executeBindings reads and clears those bits under the lock, re-registers the
 * observer, and sets the select button's text and the bottom layout's visibility. Bit 0x1 marks a
 * select-mode change, 0x2 a new view model and 0x4 a full invalidation.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrilin.djidrone.R;

public class FragmentMediaListBindingImpl extends FragmentMediaListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131362793, 3);
        sViewsWithIds.put(2131362054, 4);
        sViewsWithIds.put(2131362808, 5);
        sViewsWithIds.put(2131363536, 6);
        sViewsWithIds.put(2131363534, 7);
        sViewsWithIds.put(2131363535, 8);
        sViewsWithIds.put(2131363537, 9);
        sViewsWithIds.put(2131363385, 10);
        sViewsWithIds.put(2131363844, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 12-slot array, so every index the private constructor reads must stay below 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, and local field 0 is the select-mode LiveData
        // registered in executeBindings. Slot 3 is wrapped by MenuBottomMediaBinding.bind only
        // when present; otherwise null is passed on.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (bindings[3] != null ? MenuBottomMediaBinding.bind((View) bindings[3]) : null)
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[9]
            , (com.solrilin.djidrone.customViews.RobotoW400TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to locate the two bound views and the root, so
        // those tags are free once mapping is done.
        btnMediaSelect.setTag(null);
        layoutBottom.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings runs every binding, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone already satisfies the 0x7 mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind is still owed, and that includes the all-ones starting
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted and cast to MediaListViewModel; a value of another type
        // there throws ClassCastException. Any other id returns false, so the caller can tell the
        // variable was not handled here.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Takes the same lock that executeBindings uses, so a model set while a bind is
            // running is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one this class registers. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsSelectMode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectMode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSelectMode, int fieldId) {
        // LiveData observers report fieldId 0, so that path sets bit 0x1. Returning true makes the
        // base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. Changes that arrive while the views are
        // being updated therefore set fresh bits and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSelectModeGetValue = null;
        boolean viewModelIsSelectMode = false;
        int viewModelIsSelectModeViewVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSelectMode1 = null;
        // Reads the model once, so a setViewModel running at the same time cannot switch it
        // halfway through the pass.
        com.solrilin.djidrone.ui.media.MediaListViewModel viewModel = mViewModel;
        java.lang.String btnMediaSelectAndroidStringCancelBtnMediaSelectAndroidStringSelectJavaLangStringCancel = null;

        // Any of the bits 0x1, 0x2 or 0x4 recomputes both values; with none of them set, nothing
        // below runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSelectMode
                    viewModelIsSelectMode1 = viewModel.isSelectMode();
                }
                // Called even when the reference is null, so replacing or clearing the view model
                // drops the observer on the old LiveData.
                updateLiveDataRegistration(0, viewModelIsSelectMode1);


                // safeUnbox turns a null Boolean into false, so a missing model, a missing
                // LiveData or an empty value all count as not selecting.
                if (viewModelIsSelectMode1 != null) {
                    // read viewModel.isSelectMode.getValue()
                    viewModelIsSelectModeGetValue = viewModelIsSelectMode1.getValue();
                }
                // read safeUnbox(viewModel.isSelectMode.getValue())
                viewModelIsSelectMode = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsSelectMode) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // For example, a LiveData holding true gives the cancel string and View.VISIBLE. A
                // value of false or null gives the other string and View.GONE.
                btnMediaSelectAndroidStringCancelBtnMediaSelectAndroidStringSelectJavaLangStringCancel = ((viewModelIsSelectMode) ? (btnMediaSelect.getResources().getString(R.string.cancel)) : (btnMediaSelect.getResources().getString(2132019685)));
            // read safeUnbox(viewModel.isSelectMode.getValue()) ? View.VISIBLE : View.GONE
            viewModelIsSelectModeViewVISIBLEViewGONE = ((viewModelIsSelectMode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only under the same mask test, so a pass with no bits set leaves
        // them untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnMediaSelect, btnMediaSelectAndroidStringCancelBtnMediaSelectAndroidStringSelectJavaLangStringCancel);
            this.layoutBottom.setVisibility(viewModelIsSelectModeViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
