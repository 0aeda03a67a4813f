/*
 * Declares the typed holder for the video resolution layout, exposing a guideline, a recycler list
 * and a ripple back control. Every static entry point ends in the base library with the layout
 * resource. inflate builds new views, bind wraps existing ones, and the forms without a component
 * use the default one. The three view fields are final and set only in the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;

public abstract class ViewVideoResolutionBinding extends ViewDataBinding {

    /**
     * The views come from the concrete subclass after it maps the layout; this constructor only
     * stores them.
     */
    public ViewVideoResolutionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , RecyclerView recyclerVideoResolution
            , RippleView rippleBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.recyclerVideoResolution = recyclerVideoResolution;
        this.rippleBack = rippleBack;
    }

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView recyclerVideoResolution;

    @NonNull
    public final RippleView rippleBack;

    @NonNull
    public static ViewVideoResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoResolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached hierarchy with no parent and attachToRoot false, so the caller adds
        // the root itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoResolutionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVideoResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the layout parameters, and the new views join it only when attachToRoot is
        // true.
        return ViewDataBinding.<ViewVideoResolutionBinding>inflateInternal(inflater, R.layout.view_video_resolution, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVideoResolutionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoResolutionBinding>inflateInternal(inflater, R.layout.view_video_resolution, null, false, component);
    }

    @Deprecated
    public static ViewVideoResolutionBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for an existing view by layout resource and casts it to
        // this type.
        return (ViewVideoResolutionBinding)bind(component, view, R.layout.view_video_resolution);
    }
}
