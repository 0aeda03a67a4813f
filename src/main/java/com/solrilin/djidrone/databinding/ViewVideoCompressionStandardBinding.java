/*
 * Declares the typed holder for the video compression standard layout, giving callers a guideline,
 * a recycler list and a ripple back control. The static factories cover three cases: inflate with
 * a parent, inflate standalone, and bind an existing view. Each short form adds the default
 * binding component and calls its deprecated counterpart, which passes the layout resource to the
 * base library.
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

public abstract class ViewVideoCompressionStandardBinding extends ViewDataBinding {

    public ViewVideoCompressionStandardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Guideline guidelineTop
            , RecyclerView recyclerVideoCompressionStandard
            , RippleView rippleBack
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.recyclerVideoCompressionStandard = recyclerVideoCompressionStandard;
        this.rippleBack = rippleBack;
    }

    /**
     * The fields are final and assigned once, so a binding always refers to the views it was built
     * with.
     */
    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final RecyclerView recyclerVideoCompressionStandard;

    @NonNull
    public final RippleView rippleBack;

    @NonNull
    public static ViewVideoCompressionStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewVideoCompressionStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Both inflating defaults end in inflateInternal; this one passes a null parent and false
        // for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewVideoCompressionStandardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewVideoCompressionStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewVideoCompressionStandardBinding>inflateInternal(inflater, R.layout.view_video_compression_standard, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewVideoCompressionStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout parameters declared on the root in the resource are not
        // applied until the caller adds the root to a parent.
        return ViewDataBinding.<ViewVideoCompressionStandardBinding>inflateInternal(inflater, R.layout.view_video_compression_standard, null, false, component);
    }

    @Deprecated
    public static ViewVideoCompressionStandardBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding through the base library by layout resource, then narrows it to
        // this type.
        return (ViewVideoCompressionStandardBinding)bind(component, view, R.layout.view_video_compression_standard);
    }
}
