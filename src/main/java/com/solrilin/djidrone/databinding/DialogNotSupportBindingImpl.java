/*
 * Concrete binding for dialog_not_support: it finds the layout's views in one walk of the tree,
 * passes them to the parent constructor and keeps a dirty-flag word that the data binding
 * scheduler reads. The layout binds no variables or observable fields, so a binding pass only
 * clears that word.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public class DialogNotSupportBindingImpl extends DialogNotSupportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and slot 0 is left for the root;
        // for example frame_ads lands in bindings[2], which the constructor passes as frameAds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtContent, 1);
        sViewsWithIds.put(R.id.frame_ads, 2);
        sViewsWithIds.put(R.id.txt_dialog_close_app, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogNotSupportBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root slot plus the three mapped ids. mapBindings fills those slots before the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogNotSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (RobotoW500TextView) bindings[1]
            , (RobotoW700TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so it can be
        // looked up from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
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
            // Accepts any variable id without storing anything, since this layout declares no
            // variables.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the word is the whole pass; hasPendingBindings then reports false until
            // invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but field initialisers run before the constructor body, so the
     * constructor's invalidateAll replaces this with 0x1 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
