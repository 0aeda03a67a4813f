/*
 * Binds the view_media layout and exposes its drone media image as a single final field. Overloads
 * without a component fetch DataBindingUtil's default one and forward. The component-taking
 * overloads pass R.layout.view_media to ViewDataBinding.inflateInternal, under a given parent or
 * with none. bind attaches to an already inflated view. A subclass supplies the image through the
 * constructor.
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

public abstract class ViewMediaBinding extends ViewDataBinding {

    /**
     * The image is stored after the base constructor has recorded the root and local field count.
     */
    public ViewMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgDroneMedia) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDroneMedia = imgDroneMedia;
    }

    @NonNull
    public final AppCompatImageView imgDroneMedia;

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the caller's parent and attach flag together with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMediaBinding>inflateInternal(inflater, R.layout.view_media, root, attachToRoot, component);
    }

    @NonNull
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMediaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching, so the root is returned detached.
        return ViewDataBinding.<ViewMediaBinding>inflateInternal(inflater, R.layout.view_media, null, false, component);
    }

    public static ViewMediaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMediaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from view_media.
        return (ViewMediaBinding)bind(component, view, R.layout.view_media);
    }
}
