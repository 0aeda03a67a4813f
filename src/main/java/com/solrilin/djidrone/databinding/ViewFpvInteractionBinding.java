/*
 * Exposes the focus zoom view and the ruler view of the view_fpv_interaction layout as final
 * fields, and offers static ways to obtain the binding. The overloads without a component fetch
 * DataBindingUtil's default component and pass it on. The component-taking overloads call
 * ViewDataBinding.inflateInternal with R.layout.view_fpv_interaction, either under a given parent
 * or with no parent at all. bind attaches to a view that has already been inflated.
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
import com.solrilin.djidrone.ui.drone.fpvinteraction.FocusZoomView;
import com.solrilin.djidrone.ui.drone.fpvinteraction.RulerView;

public abstract class ViewFpvInteractionBinding extends ViewDataBinding {

    /**
     * Views arrive already cast from the mapped bindings and are stored after the base class has
     * taken the root and field count.
     */
    public ViewFpvInteractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FocusZoomView viewFocusZoom, RulerView viewRuler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewFocusZoom = viewFocusZoom;
        this.viewRuler = viewRuler;
    }

    @NonNull
    public final FocusZoomView viewFocusZoom;

    @NonNull
    public final RulerView viewRuler;

    @NonNull
    public static ViewFpvInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFpvInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFpvInteractionBinding>inflateInternal(inflater, R.layout.view_fpv_interaction, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFpvInteractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFpvInteractionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return ViewDataBinding.<ViewFpvInteractionBinding>inflateInternal(inflater, R.layout.view_fpv_interaction, null, false, component);
    }

    public static ViewFpvInteractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFpvInteractionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view that was inflated from view_fpv_interaction.
        return (ViewFpvInteractionBinding)bind(component, view, R.layout.view_fpv_interaction);
    }
}
