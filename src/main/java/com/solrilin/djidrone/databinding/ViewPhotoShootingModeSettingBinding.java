/*
 * Exposes the frame, guideline, recycler view and back ripple view of the shooting-mode layout,
 * and provides static bind and inflate factories for it. Every overload without a component adds
 * DataBindingUtil.getDefaultComponent() and delegates. The component overloads hand one integer
 * constant to the library, which uses it to choose the concrete class that fills the four final
 * fields in the constructor. Callers usually attach an adapter to recyclerShootingMode and a
 * listener to rippleBack through these fields.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class ViewPhotoShootingModeSettingBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameShootingMode;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView recyclerShootingMode;

    @NonNull
    public final RippleView rippleBack;

    /**
     * Fields are assigned once from views the subclass found by id; the subclass passes 0 for
     * _localFieldCount because it observes nothing.
     */
    public ViewPhotoShootingModeSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frameShootingMode, Guideline guidelineTop,
            RecyclerView recyclerShootingMode, RippleView rippleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameShootingMode = frameShootingMode;
        this.guidelineTop = guidelineTop;
        this.recyclerShootingMode = recyclerShootingMode;
        this.rippleBack = rippleBack;
    }

    /**
     * Only valid for a view tree inflated from this same layout, since the library checks the view
     * against the constant used in the overload below.
     */
    public static ViewPhotoShootingModeSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root, attachToRoot has no effect and the view gets no parent layout params.
     */
    @NonNull
    public static ViewPhotoShootingModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPhotoShootingModeSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // This constant must match the one in both inflateInternal calls, or bind and inflate
        // would resolve to different bindings.
        return (ViewPhotoShootingModeSettingBinding) bind(bindingComponent, view,
                2131558893);
    }

    @Deprecated
    @NonNull
    public static ViewPhotoShootingModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewPhotoShootingModeSettingBinding) inflateInternal(inflater,
                2131558893, root, attachToRoot, bindingComponent);
    }

    /**
     * Shortcut for inflating without a parent or attachment.
     */
    @NonNull
    public static ViewPhotoShootingModeSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPhotoShootingModeSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Parent and attach flag are fixed to null and false here.
        return (ViewPhotoShootingModeSettingBinding) inflateInternal(inflater,
                2131558893, null, false, bindingComponent);
    }
}
