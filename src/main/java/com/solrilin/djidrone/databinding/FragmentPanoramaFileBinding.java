/*
 * Declares the binding for a panorama file layout that holds one PhotoView and an optional
 * MediaListViewModel. Subclasses pass the view and an observed-field count to the constructor. The
 * static inflate and bind overloads delegate to ViewDataBinding with one fixed layout id, filling
 * in DataBindingUtil's default component where the caller gives none.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.solrilin.djidrone.ui.media.MediaListViewModel;

public abstract class FragmentPanoramaFileBinding extends ViewDataBinding {
    @NonNull
    public final PhotoView imgPanoramaFile;
    /**
     * Null until a subclass's setViewModel assigns it; getViewModel returns it unchanged.
     */
    @Bindable
    public MediaListViewModel mViewModel;

    public FragmentPanoramaFileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.github.chrisbanes.photoview.PhotoView imgPanoramaFile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPanoramaFile = imgPanoramaFile;
    }
    public abstract void setViewModel(@Nullable MediaListViewModel ViewModel);
    @Nullable
    public MediaListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPanoramaFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Same layout id as the other overloads and bind, so all of them yield this type.
        return ViewDataBinding.inflateInternal(inflater, 2131558533, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPanoramaFileBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPanoramaFileBinding>inflateInternal(inflater, 2131558533, null, false, component);
    }
    public static FragmentPanoramaFileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPanoramaFileBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, using the layout id that inflate uses.
        return (FragmentPanoramaFileBinding)bind(component, view, 2131558533);
    }
}
