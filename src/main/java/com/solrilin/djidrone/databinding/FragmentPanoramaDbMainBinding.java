/*
 * Holds the view references and factory methods for a panorama screen's binding: two BlurViews, a
 * RippleView, three text views, a RecyclerView and a ConstraintLayout. Subclass constructors pass
 * each view in, and the base stores it in a final public field for fragments to use. The view
 * model sits in a @Bindable field whose setter each subclass supplies. Every static inflate and
 * bind overload ends in ViewDataBinding with one fixed layout id, and the overloads without a
 * component fill in DataBindingUtil's default.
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
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.ui.media.MediaListViewModel;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentPanoramaDbMainBinding extends ViewDataBinding {
    @NonNull
    public final BlurView bottomBarMenu;
    @NonNull
    public final RippleView btnBack;
    @NonNull
    public final RobotoW400TextView emptyView;
    @NonNull
    public final RobotoW500TextView panoTitle;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvPanoItems;
    @NonNull
    public final BlurView topBarMenu;
    @NonNull
    public final RobotoW400TextView txtNoData;
    /**
     * Public so that generated subclasses can assign it. getViewModel returns it as is, which is
     * null until setViewModel runs.
     */
    @Bindable
    public MediaListViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * views are stored exactly as passed in, with no null check.
     */
    public FragmentPanoramaDbMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , eightbitlab.com.blurview.BlurView bottomBarMenu
        , com.andexert.library.RippleView btnBack
        , com.solrilin.djidrone.customViews.RobotoW400TextView emptyView
        , com.solrilin.djidrone.customViews.RobotoW500TextView panoTitle
        , androidx.constraintlayout.widget.ConstraintLayout rootView
        , androidx.recyclerview.widget.RecyclerView rvPanoItems
        , eightbitlab.com.blurview.BlurView topBarMenu
        , com.solrilin.djidrone.customViews.RobotoW400TextView txtNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBarMenu = bottomBarMenu;
        this.btnBack = btnBack;
        this.emptyView = emptyView;
        this.panoTitle = panoTitle;
        this.rootView = rootView;
        this.rvPanoItems = rvPanoItems;
        this.topBarMenu = topBarMenu;
        this.txtNoData = txtNoData;
    }
    /**
     * Each subclass decides whether setting the model marks anything dirty or schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MediaListViewModel ViewModel);
    @Nullable
    public MediaListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentPanoramaDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root. This layout id must match
        // the one in the other overloads and in bind.
        return ViewDataBinding.inflateInternal(inflater, 2131558532, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPanoramaDbMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPanoramaDbMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree is returned detached.
        return ViewDataBinding.<FragmentPanoramaDbMainBinding>inflateInternal(inflater, 2131558532, null, false, component);
    }
    public static FragmentPanoramaDbMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPanoramaDbMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the generic result to this type, using the same layout id as inflate.
        return (FragmentPanoramaDbMainBinding)bind(component, view, 2131558532);
    }
}
