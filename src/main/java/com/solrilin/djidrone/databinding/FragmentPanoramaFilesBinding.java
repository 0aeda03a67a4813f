/*
 * Declares the binding for a panorama file viewer. It holds thirteen views: a ViewPager2, six
 * RippleViews, three text views, two BlurViews and a ConstraintLayout. Subclasses pass every view
 * and an observed-field count to the constructor, which stores each one in a final public field so
 * fragments can attach adapters and listeners. The view model lives in a @Bindable field that the
 * subclass's setViewModel assigns and getViewModel reads back. The static inflate and bind
 * overloads route to ViewDataBinding with one fixed layout id, supplying DataBindingUtil's default
 * component where the caller gives none.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.ui.media.MediaListViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentPanoramaFilesBinding extends ViewDataBinding {
    @NonNull
    public final BlurView bottomBarMenu;
    @NonNull
    public final RippleView btnBack;
    @NonNull
    public final RippleView btnDeleteFile;
    @NonNull
    public final RippleView btnDownloadFile;
    @NonNull
    public final RobotoW400TextView emptyView;
    /**
     * Exposed so callers can attach a pager adapter and move between pages.
     */
    @NonNull
    public final ViewPager2 imagePager;
    @NonNull
    public final RippleView imgNextImage;
    @NonNull
    public final RippleView imgPreviousImage;
    @NonNull
    public final RippleView moreImagesBtn;
    @NonNull
    public final RobotoW500TextView panoTitle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final BlurView topBarMenu;
    @NonNull
    public final RobotoW400TextView txtName;
    /**
     * Null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public MediaListViewModel mViewModel;

    /**
     * Views are matched by position. Swapping two arguments of the same type, such as any of the
     * six RippleViews, still compiles but wires the wrong view to the field.
     */
    public FragmentPanoramaFilesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , eightbitlab.com.blurview.BlurView bottomBarMenu
        , com.andexert.library.RippleView btnBack
        , com.andexert.library.RippleView btnDeleteFile
        , com.andexert.library.RippleView btnDownloadFile
        , com.solrilin.djidrone.customViews.RobotoW400TextView emptyView
        , androidx.viewpager2.widget.ViewPager2 imagePager
        , com.andexert.library.RippleView imgNextImage
        , com.andexert.library.RippleView imgPreviousImage
        , com.andexert.library.RippleView moreImagesBtn
        , com.solrilin.djidrone.customViews.RobotoW500TextView panoTitle
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , eightbitlab.com.blurview.BlurView topBarMenu
        , com.solrilin.djidrone.customViews.RobotoW400TextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarMenu = bottomBarMenu;
        this.btnBack = btnBack;
        this.btnDeleteFile = btnDeleteFile;
        this.btnDownloadFile = btnDownloadFile;
        this.emptyView = emptyView;
        this.imagePager = imagePager;
        this.imgNextImage = imgNextImage;
        this.imgPreviousImage = imgPreviousImage;
        this.moreImagesBtn = moreImagesBtn;
        this.panoTitle = panoTitle;
        this.rootView = rootView;
        this.topBarMenu = topBarMenu;
        this.txtName = txtName;
    }
    public abstract void setViewModel(@Nullable MediaListViewModel ViewModel);
    @Nullable
    public MediaListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPanoramaFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree joins root. This layout id must stay the same
        // across every overload and bind.
        return ViewDataBinding.inflateInternal(inflater, 2131558534, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPanoramaFilesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree.
        return ViewDataBinding.<FragmentPanoramaFilesBinding>inflateInternal(inflater, 2131558534, null, false, component);
    }
    public static FragmentPanoramaFilesBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPanoramaFilesBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, using the same layout id as inflate.
        return (FragmentPanoramaFilesBinding)bind(component, view, 2131558534);
    }
}
