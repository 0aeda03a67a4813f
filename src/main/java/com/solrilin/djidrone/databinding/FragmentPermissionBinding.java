/*
 * Holds fifteen final view references for one layout and offers static factories that either
 * inflate that layout or attach to a view already inflated. Each factory without a component
 * fetches DataBindingUtil's default component and forwards to the overload that takes one. That
 * overload passes a fixed layout constant to inflateInternal or bind and types the result as this
 * class. The fields are set once, in the constructor, which the subclass
 * FragmentPermissionBindingImpl calls with views taken from its bindings array.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;
import com.solrilin.djidrone.customViews.SyneW700TextView;

public abstract class FragmentPermissionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bluetoothIcon;

    @NonNull
    public final LinearLayoutCompat layoutBluetoothContent;

    @NonNull
    public final LinearLayoutCompat layoutLocationContent;

    @NonNull
    public final LinearLayoutCompat layoutPhotoContent;

    @NonNull
    public final AppCompatImageView locationIcon;

    @NonNull
    public final RobotoW700TextView permissionBluetooth;

    @NonNull
    public final RobotoW400TextView permissionBluetoothContent;

    @NonNull
    public final RobotoW700TextView permissionContent;

    @NonNull
    public final RobotoW400TextView permissionGuilde;

    @NonNull
    public final RobotoW700TextView permissionLocation;

    @NonNull
    public final RobotoW400TextView permissionLocationContent;

    @NonNull
    public final RobotoW700TextView permissionPhoto;

    @NonNull
    public final RobotoW400TextView permissionPhotoContent;

    @NonNull
    public final SyneW700TextView permissionTitle;

    @NonNull
    public final AppCompatImageView photoIcon;
    /**
     * Parameter order is the contract with the subclass, which passes views by position. Several
     * parameters share a type, so swapping two of them would still compile yet bind the wrong
     * views. _localFieldCount tells the base class how many observable fields to track.
     */
    public FragmentPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView bluetoothIcon
        , LinearLayoutCompat layoutBluetoothContent
        , LinearLayoutCompat layoutLocationContent
        , LinearLayoutCompat layoutPhotoContent
        , AppCompatImageView locationIcon
        , RobotoW700TextView permissionBluetooth
        , RobotoW400TextView permissionBluetoothContent
        , RobotoW700TextView permissionContent
        , RobotoW400TextView permissionGuilde
        , RobotoW700TextView permissionLocation
        , RobotoW400TextView permissionLocationContent
        , RobotoW700TextView permissionPhoto
        , RobotoW400TextView permissionPhotoContent
        , SyneW700TextView permissionTitle
        , AppCompatImageView photoIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothIcon = bluetoothIcon;
        this.layoutBluetoothContent = layoutBluetoothContent;
        this.layoutLocationContent = layoutLocationContent;
        this.layoutPhotoContent = layoutPhotoContent;
        this.locationIcon = locationIcon;
        this.permissionBluetooth = permissionBluetooth;
        this.permissionBluetoothContent = permissionBluetoothContent;
        this.permissionContent = permissionContent;
        this.permissionGuilde = permissionGuilde;
        this.permissionLocation = permissionLocation;
        this.permissionLocationContent = permissionLocationContent;
        this.permissionPhoto = permissionPhoto;
        this.permissionPhotoContent = permissionPhotoContent;
        this.permissionTitle = permissionTitle;
        this.photoIcon = photoIcon;
    }

    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The same layout constant appears in every factory here. Changing it in one place alone
        // would let inflate and bind expect different layouts.
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, 2131558535, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // This inflates with the default component and no parent, through the two-argument
        // deprecated overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root gets no layout parameters from a container and is never
        // attached. The caller must add it to a container.
        return ViewDataBinding.<FragmentPermissionBinding>inflateInternal(inflater, 2131558535, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was inflated elsewhere instead of creating a new one.
     */
    public static FragmentPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPermissionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the binding built for this layout constant is this type or a
        // subclass. Any other result throws ClassCastException.
        return (FragmentPermissionBinding)bind(bindingComponent, view, 2131558535);
    }
}
