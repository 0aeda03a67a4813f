/*
 * Holds nine final text-view references for one layout and offers static factories to inflate it
 * or bind an existing view. Factories without a component read DataBindingUtil's default component
 * and forward to the deprecated overloads. Those overloads pass one fixed layout constant to
 * inflateInternal or bind. A generated subclass supplies the views in the constructor's parameter
 * order.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public abstract class FragmentPermissionV2Binding extends ViewDataBinding {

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
    public final RobotoW700TextView permissionTitle;
    /**
     * Every parameter after _localFieldCount is one of two text-view types, so the compiler
     * catches few ordering slips. The subclass must pass views in exactly this order.
     */
    public FragmentPermissionV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , RobotoW700TextView permissionBluetooth
        , RobotoW400TextView permissionBluetoothContent
        , RobotoW700TextView permissionContent
        , RobotoW400TextView permissionGuilde
        , RobotoW700TextView permissionLocation
        , RobotoW400TextView permissionLocationContent
        , RobotoW700TextView permissionPhoto
        , RobotoW400TextView permissionPhotoContent
        , RobotoW700TextView permissionTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.permissionBluetooth = permissionBluetooth;
        this.permissionBluetoothContent = permissionBluetoothContent;
        this.permissionContent = permissionContent;
        this.permissionGuilde = permissionGuilde;
        this.permissionLocation = permissionLocation;
        this.permissionLocationContent = permissionLocationContent;
        this.permissionPhoto = permissionPhoto;
        this.permissionPhotoContent = permissionPhotoContent;
        this.permissionTitle = permissionTitle;
    }

    @NonNull
    public static FragmentPermissionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This layout constant differs from the one in FragmentPermissionBinding, so the two
        // classes inflate separate layouts even though several field names match.
        return ViewDataBinding.<FragmentPermissionV2Binding>inflateInternal(inflater, 2131558536, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPermissionV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPermissionV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and no attach give a free-standing root, which the caller must place in a
        // container.
        return ViewDataBinding.<FragmentPermissionV2Binding>inflateInternal(inflater, 2131558536, null, false, bindingComponent);
    }
    /**
     * Binds to a view inflated elsewhere instead of inflating a new one.
     */
    public static FragmentPermissionV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPermissionV2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only if this layout constant resolves to this class or a subclass.
        return (FragmentPermissionV2Binding)bind(bindingComponent, view, 2131558536);
    }
}
