/*
 * Concrete binding for the map layout. A static table maps each view id to a slot in an array, and
 * mapBindings walks the inflated tree once to fill the 39 slots. The private constructor then
 * hands each slot to the matching parent field by index. The layout declares no variables, so the
 * dirty-flag methods only set and clear a single bit, and executeBindings has nothing to apply
 * beyond resetting it.
 */
package com.solrilin.djidrone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public class ViewWidgetMapBindingImpl extends ViewWidgetMapBinding {

    /**
     * Null because no included layouts need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is not listed here; the constructor
     * reads the root from it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 38 with no repeats. A new id needs the next free slot, a matching
        // cast in the constructor, and a larger array size in the mapBindings call.
        sViewsWithIds.put(R.id.view_legend_background, 1);
        sViewsWithIds.put(2131362590, 2);
        sViewsWithIds.put(R.id.textview_legend_warning_zone, 3);
        sViewsWithIds.put(2131362589, 4);
        sViewsWithIds.put(R.id.textview_legend_self_unlock_zone, 5);
        sViewsWithIds.put(2131362587, 6);
        sViewsWithIds.put(R.id.textview_legend_enhanced_warning_zone, 7);
        sViewsWithIds.put(2131362586, 8);
        sViewsWithIds.put(R.id.textview_legend_custom_unlock_zone, 9);
        sViewsWithIds.put(2131362583, 10);
        sViewsWithIds.put(R.id.textview_legend_authorized_zone, 11);
        sViewsWithIds.put(2131362584, 12);
        sViewsWithIds.put(R.id.textview_legend_custom_unlock_aircraft_zone, 13);
        sViewsWithIds.put(2131362588, 14);
        sViewsWithIds.put(R.id.textview_legend_restricted_zone, 15);
        sViewsWithIds.put(2131362585, 16);
        sViewsWithIds.put(R.id.textview_custom_unlock_enabled_zone, 17);
        sViewsWithIds.put(2131364034, 18);
        sViewsWithIds.put(2131362684, 19);
        sViewsWithIds.put(2131362687, 20);
        sViewsWithIds.put(2131362685, 21);
        sViewsWithIds.put(2131362686, 22);
        sViewsWithIds.put(2131362488, 23);
        sViewsWithIds.put(2131362676, 24);
        sViewsWithIds.put(2131362679, 25);
        sViewsWithIds.put(2131363940, 26);
        sViewsWithIds.put(2131362848, 27);
        sViewsWithIds.put(2131362845, 28);
        sViewsWithIds.put(2131362842, 29);
        sViewsWithIds.put(2131362856, 30);
        sViewsWithIds.put(2131362853, 31);
        sViewsWithIds.put(2131362849, 32);
        sViewsWithIds.put(2131362678, 33);
        sViewsWithIds.put(2131362682, 34);
        sViewsWithIds.put(2131362675, 35);
        sViewsWithIds.put(2131362677, 36);
        sViewsWithIds.put(2131362681, 37);
        sViewsWithIds.put(2131362680, 38);
    }

    public ViewWidgetMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes the array at 39, one more than the highest slot, and fills it with the
        // views it finds for the listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument reads the slot recorded for that view in the static table; for example, the
     * guideline sits in slot 23 and the root ConstraintLayout in slot 0. The casts must follow the
     * parent constructor's parameter order, and 0 is passed as the local field count because
     * nothing is observed.
     */
    private ViewWidgetMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.solrilin.djidrone.ui.drone.map.InfoFlyZoneView) bindings[26]
            , (android.view.View) bindings[1]
            , (dji.ux.beta.core.widget.useraccount.UserAccountLoginWidget) bindings[18]
            );
        // Clears the tag the root view carried after inflation, leaving the root's tag empty.
        this.mapParent.setTag(null);
        // Records this binding on the root so a later lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind; with no variables, that pass only clears
        // the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reset in executeBindings or the
        // read in hasPendingBindings.
        synchronized(this) {
                // One bit is enough to mean that a rebind is due, since there are no variables
                // with bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which clears the bit again.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, since the local field count is 0, so no change
        // can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so the binding reads as pending; the constructor's invalidateAll
     * then narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
