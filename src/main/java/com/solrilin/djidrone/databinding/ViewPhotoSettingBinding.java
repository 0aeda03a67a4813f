/*
 * Holds typed references to the views of the photo-setting layout and offers static factories that
 * either inflate that layout or wrap a view tree that is already inflated. Each factory without a
 * binding component forwards to its overload with DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component pass one shared integer constant to ViewDataBinding.bind or
 * inflateInternal, and the library's mapper uses that constant to pick the concrete binding class.
 * The fields are final and set once in the constructor, so callers read them directly instead of
 * calling findViewById. They fall into groups named for format, size and shooting mode, each with
 * a RelativeLayout, an arrow image, a value text view and a line view, plus a guideline and an
 * exit ripple view.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewPhotoSettingBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final AppCompatImageView imgPhotoSettingArrowFormat;

    @NonNull
    public final AppCompatImageView imgPhotoSettingArrowSize;

    @NonNull
    public final AppCompatImageView imgPhotoShootingModeArrowSize;

    @NonNull
    public final RippleView rippleExit;

    @NonNull
    public final RelativeLayout rltPhotoSettingFormat;

    @NonNull
    public final RelativeLayout rltPhotoSettingSize;

    @NonNull
    public final RelativeLayout rltPhotoShootingMode;

    @NonNull
    public final RobotoW400TextView txtPhotoSettingFormatValue;

    @NonNull
    public final RobotoW400TextView txtPhotoSettingSizeValue;

    @NonNull
    public final RobotoW400TextView txtPhotoShootingModeValue;

    @NonNull
    public final View viewLineFormat;

    @NonNull
    public final View viewLineShootingMode;

    @NonNull
    public final View viewLineSize;

    /**
     * Receives views that the subclass has already located. _localFieldCount goes to the base
     * class to size its tracking of observable fields, and the subclass in this package passes 0.
     */
    public ViewPhotoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guidelineTop, AppCompatImageView imgPhotoSettingArrowFormat,
            AppCompatImageView imgPhotoSettingArrowSize,
            AppCompatImageView imgPhotoShootingModeArrowSize, RippleView rippleExit,
            RelativeLayout rltPhotoSettingFormat, RelativeLayout rltPhotoSettingSize,
            RelativeLayout rltPhotoShootingMode, RobotoW400TextView txtPhotoSettingFormatValue,
            RobotoW400TextView txtPhotoSettingSizeValue,
            RobotoW400TextView txtPhotoShootingModeValue, View viewLineFormat,
            View viewLineShootingMode, View viewLineSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineTop = guidelineTop;
        this.imgPhotoSettingArrowFormat = imgPhotoSettingArrowFormat;
        this.imgPhotoSettingArrowSize = imgPhotoSettingArrowSize;
        this.imgPhotoShootingModeArrowSize = imgPhotoShootingModeArrowSize;
        this.rippleExit = rippleExit;
        this.rltPhotoSettingFormat = rltPhotoSettingFormat;
        this.rltPhotoSettingSize = rltPhotoSettingSize;
        this.rltPhotoShootingMode = rltPhotoShootingMode;
        this.txtPhotoSettingFormatValue = txtPhotoSettingFormatValue;
        this.txtPhotoSettingSizeValue = txtPhotoSettingSizeValue;
        this.txtPhotoShootingModeValue = txtPhotoShootingModeValue;
        this.viewLineFormat = viewLineFormat;
        this.viewLineShootingMode = viewLineShootingMode;
        this.viewLineSize = viewLineSize;
    }

    /**
     * Wraps an existing view tree inflated from this layout. It uses the default component, which
     * is null unless the app has registered one with DataBindingUtil.
     */
    public static ViewPhotoSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null. With attachToRoot true the inflated tree is added to root; with false,
     * root only supplies layout params and the caller must add the returned root view itself.
     */
    @NonNull
    public static ViewPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The integer constant must stay identical in all four methods that use it, because the
     * library's mapper switches on it to decide which binding class to build before the cast.
     */
    @Deprecated
    public static ViewPhotoSettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewPhotoSettingBinding) bind(bindingComponent, view, 2131558892);
    }

    /**
     * Inflation and view mapping both happen inside inflateInternal, so the returned binding
     * already has every field filled in.
     */
    @Deprecated
    @NonNull
    public static ViewPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewPhotoSettingBinding) inflateInternal(inflater, 2131558892,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ViewPhotoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The null parent and the false attachToRoot are fixed here; use the overload that takes a
     * ViewGroup when the parent's layout params matter.
     */
    @Deprecated
    @NonNull
    public static ViewPhotoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewPhotoSettingBinding) inflateInternal(inflater, 2131558892, null,
                false, bindingComponent);
    }
}
