/*
 * Concrete binding that finds the layout's views once and has no variables or expressions to
 * evaluate. The public constructor runs mapBindings over the root with sViewsWithIds to produce an
 * array in which index 0 is the root ConstraintLayout and indices 1 to 14 are the views listed in
 * the static block. The private constructor casts each slot into the matching superclass field.
 * mDirtyFlags records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public class ViewPhotoSettingBindingImpl extends ViewPhotoSettingBinding {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. A slot read in the private constructor
     * must be registered here; otherwise mapBindings leaves it null and the field ends up null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 is the root; slot 1 becomes rippleExit and slot 2
        // becomes guidelineTop.
        sViewsWithIds.put(2131363349, 1);
        sViewsWithIds.put(2131362492, 2);
        sViewsWithIds.put(2131363354, 3);
        sViewsWithIds.put(2131362697, 4);
        sViewsWithIds.put(2131363852, 5);
        sViewsWithIds.put(2131363948, 6);
        sViewsWithIds.put(2131363352, 7);
        sViewsWithIds.put(2131362695, 8);
        sViewsWithIds.put(2131363850, 9);
        sViewsWithIds.put(2131363947, 10);
        sViewsWithIds.put(2131363353, 11);
        sViewsWithIds.put(2131362696, 12);
        sViewsWithIds.put(2131363851, 13);
        sViewsWithIds.put(2131363949, 14);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts as -1, with all bits set, so the binding counts as pending even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewPhotoSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 15 is the array size: the root plus the 14 mapped views.
        this(bindingComponent, root,
                ViewPhotoSettingBindingImpl.mapBindings(bindingComponent, root, 15, sIncludes,
                        sViewsWithIds));
    }

    private ViewPhotoSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from parameter order; slot 8, for example, goes to
        // imgPhotoSettingArrowFormat. Renumbering sViewsWithIds without changing these indexes
        // would cast the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0, (Guideline) bindings[2],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[12],
                (AppCompatImageView) bindings[4], (RippleView) bindings[1],
                (RelativeLayout) bindings[7], (RelativeLayout) bindings[11],
                (RelativeLayout) bindings[3], (RobotoW400TextView) bindings[9],
                (RobotoW400TextView) bindings[13], (RobotoW400TextView) bindings[5],
                (View) bindings[10], (View) bindings[6], (View) bindings[14]);
        mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's plain tag after mapping; setRootTag then stores this binding on the
        // root under the library's own key, which DataBindingUtil.getBinding reads.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there is no finer state to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so nothing is stored, and the method returns true for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
