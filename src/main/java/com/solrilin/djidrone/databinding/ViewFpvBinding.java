/*
 * Gives typed access to the three views of the view_fpv layout: a center point overlay, a grid
 * line overlay and a TextureView. It also supplies static factories that inflate the layout or
 * attach to an existing view. Each overload without a component argument fetches DataBindingUtil's
 * default component and forwards to the overload that takes one. That overload hands
 * R.layout.view_fpv to ViewDataBinding.inflateInternal, and bind follows the same path for a view
 * that already exists. A subclass supplies the views through the constructor, and they stay fixed
 * in the final fields.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.CustomCenterPointView;
import com.solrilin.djidrone.customViews.CustomGridLineView;

public abstract class ViewFpvBinding extends ViewDataBinding {

    /**
     * The base constructor records the root and local field count first; only then are the three
     * views stored, already cast by the caller.
     */
    public ViewFpvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CustomCenterPointView viewCenterPoint, CustomGridLineView viewGridLine,
            TextureView viewTexture) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewCenterPoint = viewCenterPoint;
        this.viewGridLine = viewGridLine;
        this.viewTexture = viewTexture;
    }

    @NonNull
    public final CustomCenterPointView viewCenterPoint;

    @NonNull
    public final CustomGridLineView viewGridLine;

    @NonNull
    public final TextureView viewTexture;

    @NonNull
    public static ViewFpvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot false the
        // parent only lends layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFpvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewFpvBinding>inflateInternal(inflater, R.layout.view_fpv, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFpvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewFpvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the returned root has no parent until the caller adds it
        // somewhere.
        return ViewDataBinding.<ViewFpvBinding>inflateInternal(inflater, R.layout.view_fpv, null, false, component);
    }

    public static ViewFpvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewFpvBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from the view_fpv layout.
        return (ViewFpvBinding)bind(component, view, R.layout.view_fpv);
    }
}
