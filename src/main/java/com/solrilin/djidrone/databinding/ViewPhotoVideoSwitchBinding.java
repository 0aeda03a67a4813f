/*
 * Exposes the image view and ripple view of the photo/video switch layout, and provides static
 * bind and inflate factories that return that binding. Overloads without a component add
 * DataBindingUtil.getDefaultComponent() and delegate. The component overloads pass one integer
 * constant to the library, which uses it to choose the concrete class that fills the two final
 * fields. Callers then reach imgPhotoVideo and rpViewSwitchModeCamera through the fields instead
 * of looking them up.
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

import com.andexert.library.RippleView;

public abstract class ViewPhotoVideoSwitchBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imgPhotoVideo;

    @NonNull
    public final RippleView rpViewSwitchModeCamera;

    /**
     * Both views come from the subclass; it passes 0 for _localFieldCount, so nothing is observed.
     */
    public ViewPhotoVideoSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgPhotoVideo, RippleView rpViewSwitchModeCamera) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPhotoVideo = imgPhotoVideo;
        this.rpViewSwitchModeCamera = rpViewSwitchModeCamera;
    }

    /**
     * Wraps a view tree inflated from this layout, using the default component.
     */
    public static ViewPhotoVideoSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPhotoVideoSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPhotoVideoSwitchBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Must use the same constant as the inflateInternal calls, or the library could pick a
        // different binding class.
        return (ViewPhotoVideoSwitchBinding) bind(bindingComponent, view,
                2131558895);
    }

    @Deprecated
    @NonNull
    public static ViewPhotoVideoSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewPhotoVideoSwitchBinding) inflateInternal(inflater,
                2131558895, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with a null parent and no attachment.
     */
    @NonNull
    public static ViewPhotoVideoSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewPhotoVideoSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The parent and attach flag are hard-wired to null and false.
        return (ViewPhotoVideoSwitchBinding) inflateInternal(inflater,
                2131558895, null, false, bindingComponent);
    }
}
