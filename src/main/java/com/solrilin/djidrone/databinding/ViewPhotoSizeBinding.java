/*
 * Exposes the guideline, recycler view and back ripple view of the photo-size layout, and supplies
 * static factories that inflate or bind it. The default-component overloads forward to the
 * deprecated ones. Those pass one integer constant to inflateInternal or bind, and the library
 * uses it to find the concrete binding that fills the three final fields. After creation, callers
 * work with recyclerPhotoSize and rippleBack directly through those fields.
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

public abstract class ViewPhotoSizeBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView recyclerPhotoSize;

    @NonNull
    public final RippleView rippleBack;

    /**
     * Stores the views handed over by the subclass; _localFieldCount is 0 from that subclass, so
     * the base class tracks no observable fields.
     */
    public ViewPhotoSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineTop, RecyclerView recyclerPhotoSize, RippleView rippleBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.recyclerPhotoSize = recyclerPhotoSize;
        this.rippleBack = rippleBack;
    }

    /**
     * The view must come from this layout; the library matches it against the constant used in the
     * component overload.
     */
    public static ViewPhotoSizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a non-null root with attachToRoot false still applies the parent's layout params to
     * the inflated root.
     */
    @NonNull
    public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPhotoSizeBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Keep this constant in step with the two inflateInternal calls so that every factory
        // yields the same class.
        return (ViewPhotoSizeBinding) bind(bindingComponent, view, 2131558894);
    }

    @Deprecated
    @NonNull
    public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewPhotoSizeBinding) inflateInternal(inflater, 2131558894, root,
                attachToRoot, bindingComponent);
    }

    /**
     * Inflates detached, with no parent layout params.
     */
    @NonNull
    public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPhotoSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Fixes the parent to null and attachToRoot to false.
        return (ViewPhotoSizeBinding) inflateInternal(inflater, 2131558894, null, false,
                bindingComponent);
    }
}
