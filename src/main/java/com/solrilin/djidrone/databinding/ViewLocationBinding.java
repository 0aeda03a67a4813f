/*
 * Binds the view_location layout and exposes its latitude and longitude text views as final
 * fields. Overloads without a component fetch DataBindingUtil's default one and forward. The
 * component-taking overloads call ViewDataBinding.inflateInternal with R.layout.view_location,
 * under a given parent or with none. bind attaches to a view that already exists. A subclass hands
 * in both text views through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public abstract class ViewLocationBinding extends ViewDataBinding {

    /**
     * Both text views are stored after the base constructor has recorded the root and local field
     * count.
     */
    public ViewLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RobotoW500TextView txtLocationLat, RobotoW500TextView txtLocationLng) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLocationLat = txtLocationLat;
        this.txtLocationLng = txtLocationLng;
    }

    @NonNull
    public final RobotoW500TextView txtLocationLat;

    @NonNull
    public final RobotoW500TextView txtLocationLng;

    @NonNull
    public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, root, attachToRoot, component);
    }

    @NonNull
    public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false give back a root that is not attached anywhere.
        return ViewDataBinding.<ViewLocationBinding>inflateInternal(inflater, R.layout.view_location, null, false, component);
    }

    public static ViewLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewLocationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from view_location.
        return (ViewLocationBinding)bind(component, view, R.layout.view_location);
    }
}
