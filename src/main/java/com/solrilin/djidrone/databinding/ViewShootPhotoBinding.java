/*
 * Declares the typed holder for the photo-shoot layout, exposing two image views and a progress
 * ring as final fields set once in the constructor. Callers get instances through the static
 * inflate and bind methods. The short overloads pass the default binding component to the
 * deprecated overloads. Those ask the base library to inflate or bind the layout resource and cast
 * the result to this type.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

import dji.ux.beta.cameracore.ui.ProgressRingView;

public abstract class ViewShootPhotoBinding extends ViewDataBinding {

    /**
     * The subclass passes zero for _localFieldCount because it observes no fields; the three views
     * are stored as given, without checks.
     */
    public ViewShootPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatImageView imgShootPhoto
            , AppCompatImageView imgShootPhotoStatus
            , ProgressRingView progressRingBorder
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgShootPhoto = imgShootPhoto;
        this.imgShootPhotoStatus = imgShootPhotoStatus;
        this.progressRingBorder = progressRingBorder;
    }

    @NonNull
    public final AppCompatImageView imgShootPhoto;

    @NonNull
    public final AppCompatImageView imgShootPhotoStatus;

    @NonNull
    public final ProgressRingView progressRingBorder;

    @NonNull
    public static ViewShootPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewShootPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewShootPhotoBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of creating new views.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShootPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewShootPhotoBinding>inflateInternal(inflater, R.layout.view_shoot_photo, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewShootPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewShootPhotoBinding>inflateInternal(inflater, R.layout.view_shoot_photo, null, false, component);
    }

    @Deprecated
    public static ViewShootPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewShootPhotoBinding)bind(component, view, R.layout.view_shoot_photo);
    }
}
