/*
 * Concrete data binding for item_info_fly_zone, which binds no expressions and just resolves its
 * four child views. mapBindings walks the inflated tree and fills a five-slot array using the
 * ID-to-slot table. The constructor hands those slots to the superclass in its own parameter
 * order. The dirty flag follows the usual cycle: invalidateAll sets it, requestRebind schedules a
 * pass, and executeBindings clears it without touching the views.
 */
package com.solrilin.djidrone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public class ItemInfoFlyZoneBindingImpl extends ItemInfoFlyZoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots: 1 status view, 2 content text, 3 tick view, 4 note text; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status, 1);
        sViewsWithIds.put(R.id.txt_content, 2);
        sViewsWithIds.put(R.id.view_tick, 3);
        sViewsWithIds.put(R.id.txt_note, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at construction, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemInfoFlyZoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemInfoFlyZoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order (2, 4, 1, 3) to match the superclass order
        // content, note, status, tick; swapping them would fail on the casts or bind the wrong
        // views.
        super(bindingComponent, root, 0
                , (RobotoW400TextView) bindings[2]
                , (RobotoW400TextView) bindings[4]
                , (View) bindings[1]
                , (View) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the inflater's layout tag from the root before setRootTag records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; with nothing bound, the only effect is clearing the flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable ID while storing nothing, since the layout declares
        // none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock keeps hasPendingBindings consistent with
            // invalidateAll on other threads.
            mDirtyFlags = 0;
        }
    }
}
