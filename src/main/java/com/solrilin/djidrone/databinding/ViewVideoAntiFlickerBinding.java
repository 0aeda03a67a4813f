/*
 * Declares the typed holder for the anti-flicker settings layout, exposing a guideline, a recycler
 * list and a ripple back control as final fields. Instances come from the static inflate and bind
 * methods. Their short forms fill in the default binding component and delegate to the deprecated
 * forms that take one explicitly. Those forms call into the base library with the layout resource
 * and return the result typed as this class.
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

public abstract class ViewVideoAntiFlickerBinding extends ViewDataBinding {

    /**
     * The guideline, list and ripple view are stored as given; _localFieldCount tells the base
     * type how many observable fields to track.
     */
    public ViewVideoAntiFlickerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , RecyclerView recyclerVideoAntiFlicker
            , RippleView rippleBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.recyclerVideoAntiFlicker = recyclerVideoAntiFlicker;
        this.rippleBack = rippleBack;
    }

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView recyclerVideoAntiFlicker;

    @NonNull
    public final RippleView rippleBack;

    @NonNull
    public static ViewVideoAntiFlickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root gives the new views their layout parameters and, when attachToRoot is true, becomes
        // their parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoAntiFlickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoAntiFlickerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVideoAntiFlickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoAntiFlickerBinding>inflateInternal(inflater, R.layout.view_video_anti_flicker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVideoAntiFlickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoAntiFlickerBinding>inflateInternal(inflater, R.layout.view_video_anti_flicker, null, false, component);
    }

    @Deprecated
    public static ViewVideoAntiFlickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The base lookup is keyed by the layout resource, so the result is cast to this type.
        return (ViewVideoAntiFlickerBinding)bind(component, view, R.layout.view_video_anti_flicker);
    }
}
