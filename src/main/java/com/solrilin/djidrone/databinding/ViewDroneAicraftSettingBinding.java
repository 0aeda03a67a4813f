/*
 * Gives typed, final references to every view of one settings layout, plus the static entry points
 * that create or attach such a binding. Each overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and defers to the component-taking form, which calls
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with one fixed layout id. Because the
 * class is abstract, any non-null object those calls return is a subclass instance, and that
 * subclass's constructor must pass every view to this constructor in parameter order.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.ui.drone.setting.battery.ItemEditTextButtonWidget;

/**
 * Views are public final fields, so they are fixed once the constructor runs and callers reach
 * them directly rather than through findViewById.
 */
public abstract class ViewDroneAicraftSettingBinding extends ViewDataBinding {

    /**
     * Filled from the constructor parameter guideline5; the field and parameter names differ, so a
     * search for one will not find the other.
     */
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final AppCompatImageView imgDroneACSettingClose;
    @NonNull
    public final ItemEditTextButtonWidget itemDroneACMaxFlightAltitude;
    @NonNull
    public final ItemEditTextButtonWidget itemDroneACReturnToHome;
    @NonNull
    public final ItemEditTextButtonWidget itemDroneMaxFlightDistance;
    @NonNull
    public final RippleView rippleBack;
    @NonNull
    public final AppCompatSpinner spinnerDroneRemoteControllerSignalLost;
    @NonNull
    public final SwitchCompat switchEnableMaxDistance;
    @NonNull
    public final SwitchCompat switchMultipleFlightMode;
    @NonNull
    public final SwitchCompat switchSmartReturnToHome;
    @NonNull
    public final SwitchCompat switchVisionPositionSystem;
    @NonNull
    public final View viewEnableMaxDistance;
    @NonNull
    public final View viewMaxFlightAltitude;
    @NonNull
    public final View viewMaxFlightDistance;
    @NonNull
    public final View viewRCSignalLost;
    @NonNull
    public final View viewReturnHome;
    @NonNull
    public final View viewSmartReturnToHome;
    @NonNull
    public final View viewVisionPositionSystem;

    /**
     * Arguments match purely by position: the first three go to ViewDataBinding, and each view
     * goes to the field of the same name, except guidelineTop. Adding, removing or reordering a
     * parameter means changing the subclass call that passes views in this order, or a view lands
     * in the wrong field or fails its cast there.
     */
    public ViewDroneAicraftSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline5, AppCompatImageView imgDroneACSettingClose, ItemEditTextButtonWidget itemDroneACMaxFlightAltitude, ItemEditTextButtonWidget itemDroneACReturnToHome, ItemEditTextButtonWidget itemDroneMaxFlightDistance, RippleView rippleBack, AppCompatSpinner spinnerDroneRemoteControllerSignalLost, SwitchCompat switchEnableMaxDistance, SwitchCompat switchMultipleFlightMode, SwitchCompat switchSmartReturnToHome, SwitchCompat switchVisionPositionSystem, View viewEnableMaxDistance, View viewMaxFlightAltitude, View viewMaxFlightDistance, View viewRCSignalLost, View viewReturnHome, View viewSmartReturnToHome, View viewVisionPositionSystem) {
        // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guideline5;
        this.imgDroneACSettingClose = imgDroneACSettingClose;
        this.itemDroneACMaxFlightAltitude = itemDroneACMaxFlightAltitude;
        this.itemDroneACReturnToHome = itemDroneACReturnToHome;
        this.itemDroneMaxFlightDistance = itemDroneMaxFlightDistance;
        this.rippleBack = rippleBack;
        this.spinnerDroneRemoteControllerSignalLost = spinnerDroneRemoteControllerSignalLost;
        this.switchEnableMaxDistance = switchEnableMaxDistance;
        this.switchMultipleFlightMode = switchMultipleFlightMode;
        this.switchSmartReturnToHome = switchSmartReturnToHome;
        this.switchVisionPositionSystem = switchVisionPositionSystem;
        this.viewEnableMaxDistance = viewEnableMaxDistance;
        this.viewMaxFlightAltitude = viewMaxFlightAltitude;
        this.viewMaxFlightDistance = viewMaxFlightDistance;
        this.viewRCSignalLost = viewRCSignalLost;
        this.viewReturnHome = viewReturnHome;
        this.viewSmartReturnToHome = viewSmartReturnToHome;
        this.viewVisionPositionSystem = viewVisionPositionSystem;
    }

    /**
     * Inflates with no parent and does not attach the view, so the layout's root layout params are
     * not applied until a caller adds the view somewhere.
     */
    @NonNull
    public static ViewDroneAicraftSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return ViewDroneAicraftSettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout params. root may be null.
     */
    @NonNull
    public static ViewDroneAicraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDroneAicraftSettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ViewDroneAicraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind path ends with this same layout id, so all overloads produce a
        // binding for one layout only. Changing it here and not in the other calls would make
        // inflate and bind disagree.
        return (ViewDroneAicraftSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558875, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewDroneAicraftSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewDroneAicraftSettingBinding) ViewDataBinding.inflateInternal(inflater, 2131558875, null, false, component);
    }

    /**
     * Attaches to a view that is already inflated instead of creating one. The view must come from
     * the same layout, because the call below builds the binding by that layout id.
     */
    public static ViewDroneAicraftSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewDroneAicraftSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes ViewDataBinding.bind returns a binding of this class for the given view
        // and layout id.
        return (ViewDroneAicraftSettingBinding) ViewDataBinding.bind(component, view, 2131558875);
    }
}
