/*
 * Wraps the view_info_fly_zone layout and exposes its RecyclerView as a final field for callers to
 * fill. Overloads without a component fetch DataBindingUtil's default component and forward. The
 * component-taking overloads pass R.layout.view_info_fly_zone to ViewDataBinding.inflateInternal,
 * with either a given parent or none. bind attaches to an already inflated view, and a subclass
 * supplies the list view through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrilin.djidrone.R;

public abstract class ViewInfoFlyZoneBinding extends ViewDataBinding {

    /**
     * The list view is stored after the base constructor has recorded the root and local field
     * count.
     */
    public ViewInfoFlyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvInfoFlyZone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInfoFlyZone = rvInfoFlyZone;
    }

    @NonNull
    public final RecyclerView rvInfoFlyZone;

    @NonNull
    public static ViewInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewInfoFlyZoneBinding>inflateInternal(inflater, R.layout.view_info_fly_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ViewInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root comes back detached.
        return ViewDataBinding.<ViewInfoFlyZoneBinding>inflateInternal(inflater, R.layout.view_info_fly_zone, null, false, component);
    }

    public static ViewInfoFlyZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewInfoFlyZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from view_info_fly_zone.
        return (ViewInfoFlyZoneBinding)bind(component, view, R.layout.view_info_fly_zone);
    }
}
