/*
 * Gives typed, final references to the 29 views of a second settings layout, along with static
 * entry points that inflate that layout or bind an existing view to it. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the component-taking
 * forms. Those forms call ViewDataBinding.inflateInternal or ViewDataBinding.bind, always with one
 * fixed layout id, and cast the result to this class. The class is abstract, so the object
 * returned is a subclass instance whose constructor passes each view here by position.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget;

/**
 * Every view is a public final field, set once in the constructor and read directly by callers.
 */
public abstract class ViewDroneBatterySettingBinding extends ViewDataBinding {

    /**
     * The subclass shown fills this from slot 9, the only slot whose id it takes from R.id.barrier
     * instead of a literal.
     */
    @NonNull
    public final Barrier barrier;
    /**
     * Set from the constructor parameter guideline5, which does not share the field's name.
     */
    @NonNull
    public final Guideline guidelineTop;
    /**
     * The four cell images pair with the four txtDroneBatteryCellNVol text views below. The
     * subclass shown takes each pair from adjacent slots: 10 and 11 for cell 1, up to 16 and 17
     * for cell 4.
     */
    @NonNull
    public final AppCompatImageView imgDroneBatteryCell1;
    @NonNull
    public final AppCompatImageView imgDroneBatteryCell2;
    @NonNull
    public final AppCompatImageView imgDroneBatteryCell3;
    @NonNull
    public final AppCompatImageView imgDroneBatteryCell4;
    @NonNull
    public final AppCompatImageView imgDroneGimbalSettingClose;
    @NonNull
    public final ItemEditTextButtonWidget itemEdtCriticallyLowBatteryWarning;
    @NonNull
    public final ItemEditTextButtonWidget itemEdtLowBatteryWarning;
    @NonNull
    public final RippleView rippleBack;
    /**
     * The subclass shown fills this from slot 28 and txtTimeToDischarge from slot 29, the two
     * highest slots in its array.
     */
    @NonNull
    public final AppCompatSpinner spinnerTimeToDischarge;
    @NonNull
    public final SwitchCompat switchShowVoltage;
    @NonNull
    public final RobotoW400TextView txtDroneBatteryCell1Vol;
    @NonNull
    public final RobotoW400TextView txtDroneBatteryCell2Vol;
    @NonNull
    public final RobotoW400TextView txtDroneBatteryCell3Vol;
    @NonNull
    public final RobotoW400TextView txtDroneBatteryCell4Vol;
    /**
     * The seven txtDroneBatterySetting text views arrive from slots 7, 23, 24, 5, 4, 8 and 6, in
     * declaration order, so their slot numbers follow neither field nor alphabetical order.
     */
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingBatteryLife;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingFlightTimeTitle;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingFlightTimeValue;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingRemainingPower;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingTemperature;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingTimeCharged;
    @NonNull
    public final RobotoW400TextView txtDroneBatterySettingTotalCapacity;
    @NonNull
    public final RobotoW400TextView txtTimeToDischarge;
    /**
     * The five plain View fields are typed only as View, so any code that needs a subtype must
     * cast them itself.
     */
    @NonNull
    public final View viewCriticallyLowBatteryWarning;
    @NonNull
    public final View viewFlightTime;
    @NonNull
    public final View viewLowBatteryWarning;
    @NonNull
    public final View viewShowVoltage;
    @NonNull
    public final View viewTimeToDischarge;


    /**
     * The 32 parameters are the three ViewDataBinding arguments followed by the 29 views, in
     * exactly the order the fields are declared. Each view is stored under its own name, except
     * guideline5, which becomes guidelineTop. Inserting or reordering a parameter shifts every
     * later argument in the subclass call, so views would be cast or stored wrongly unless that
     * call changes with it.
     */
    public ViewDroneBatterySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, Guideline guideline5, AppCompatImageView imgDroneBatteryCell1, AppCompatImageView imgDroneBatteryCell2, AppCompatImageView imgDroneBatteryCell3, AppCompatImageView imgDroneBatteryCell4, AppCompatImageView imgDroneGimbalSettingClose, ItemEditTextButtonWidget itemEdtCriticallyLowBatteryWarning, ItemEditTextButtonWidget itemEdtLowBatteryWarning, RippleView rippleBack, AppCompatSpinner spinnerTimeToDischarge, SwitchCompat switchShowVoltage, RobotoW400TextView txtDroneBatteryCell1Vol, RobotoW400TextView txtDroneBatteryCell2Vol, RobotoW400TextView txtDroneBatteryCell3Vol, RobotoW400TextView txtDroneBatteryCell4Vol, RobotoW400TextView txtDroneBatterySettingBatteryLife, RobotoW400TextView txtDroneBatterySettingFlightTimeTitle, RobotoW400TextView txtDroneBatterySettingFlightTimeValue, RobotoW400TextView txtDroneBatterySettingRemainingPower, RobotoW400TextView txtDroneBatterySettingTemperature, RobotoW400TextView txtDroneBatterySettingTimeCharged, RobotoW400TextView txtDroneBatterySettingTotalCapacity, RobotoW400TextView txtTimeToDischarge, View viewCriticallyLowBatteryWarning, View viewFlightTime, View viewLowBatteryWarning, View viewShowVoltage, View viewTimeToDischarge) {
        // _localFieldCount is the number of observable fields ViewDataBinding will track; the
        // subclass shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.guidelineTop = guideline5;
        this.imgDroneBatteryCell1 = imgDroneBatteryCell1;
        this.imgDroneBatteryCell2 = imgDroneBatteryCell2;
        this.imgDroneBatteryCell3 = imgDroneBatteryCell3;
        this.imgDroneBatteryCell4 = imgDroneBatteryCell4;
        this.imgDroneGimbalSettingClose = imgDroneGimbalSettingClose;
        this.itemEdtCriticallyLowBatteryWarning = itemEdtCriticallyLowBatteryWarning;
        this.itemEdtLowBatteryWarning = itemEdtLowBatteryWarning;
        this.rippleBack = rippleBack;
        this.spinnerTimeToDischarge = spinnerTimeToDischarge;
        this.switchShowVoltage = switchShowVoltage;
        this.txtDroneBatteryCell1Vol = txtDroneBatteryCell1Vol;
        this.txtDroneBatteryCell2Vol = txtDroneBatteryCell2Vol;
        this.txtDroneBatteryCell3Vol = txtDroneBatteryCell3Vol;
        this.txtDroneBatteryCell4Vol = txtDroneBatteryCell4Vol;
        this.txtDroneBatterySettingBatteryLife = txtDroneBatterySettingBatteryLife;
        this.txtDroneBatterySettingFlightTimeTitle = txtDroneBatterySettingFlightTimeTitle;
        this.txtDroneBatterySettingFlightTimeValue = txtDroneBatterySettingFlightTimeValue;
        this.txtDroneBatterySettingRemainingPower = txtDroneBatterySettingRemainingPower;
        this.txtDroneBatterySettingTemperature = txtDroneBatterySettingTemperature;
        this.txtDroneBatterySettingTimeCharged = txtDroneBatterySettingTimeCharged;
        this.txtDroneBatterySettingTotalCapacity = txtDroneBatterySettingTotalCapacity;
        this.txtTimeToDischarge = txtTimeToDischarge;
        this.viewCriticallyLowBatteryWarning = viewCriticallyLowBatteryWarning;
        this.viewFlightTime = viewFlightTime;
        this.viewLowBatteryWarning = viewLowBatteryWarning;
        this.viewShowVoltage = viewShowVoltage;
        this.viewTimeToDischarge = viewTimeToDischarge;
    }

    /**
     * Inflates with no parent and leaves the view unattached, so the layout's root layout params
     * are not applied by this call.
     */
    @NonNull
    public static ViewDroneBatterySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDroneBatterySettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params. root may be null.
     */
    @NonNull
    public static ViewDroneBatterySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDroneBatterySettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewDroneBatterySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This layout id is the same one used by the other inflate overload and by bind; keeping
        // them equal is what lets a bound or inflated view resolve to this class.
        return (ViewDroneBatterySettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558876, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewDroneBatterySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewDroneBatterySettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558876, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of creating one; the view must come from the
     * layout whose id the next overload passes.
     */
    public static ViewDroneBatterySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDroneBatterySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a binding of this class for that view and
        // layout id.
        return (ViewDroneBatterySettingBinding) ViewDataBinding.bind(component, view, 2131558876);
    }
}
