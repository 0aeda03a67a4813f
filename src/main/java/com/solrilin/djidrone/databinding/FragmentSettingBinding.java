/*
 * Holds four view references and one nested binding for an included layout, and supplies static
 * inflate and bind factories. Factories without a component use DataBindingUtil's default one.
 * They forward to overloads that pass a fixed layout constant to inflateInternal or bind.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final AppCompatImageView imgSetting;

    /**
     * This is another binding, not a View. The subclass builds it by binding the included layout's
     * root, so the included views are reached through this object.
     */
    @NonNull
    public final ContentSettingDsStoreBinding layoutSettingDs;

    @NonNull
    public final RecyclerView rvSetting;

    @NonNull
    public final ViewFlipper viewFlipperSetting;
    /**
     * A generated subclass calls this with entries from its bindings array, in this parameter
     * order.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout adView
        , AppCompatImageView imgSetting
        , ContentSettingDsStoreBinding layoutSettingDs
        , RecyclerView rvSetting
        , ViewFlipper viewFlipperSetting
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.imgSetting = imgSetting;
        this.layoutSettingDs = layoutSettingDs;
        this.rvSetting = rvSetting;
        this.viewFlipperSetting = viewFlipperSetting;
    }

    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout constant must stay equal across all the factories here.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, 2131558537, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent and no attach, so the caller places the returned root itself.
        return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, 2131558537, null, false, bindingComponent);
    }
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast succeeds only when the constant resolves to this type or a subclass.
        return (FragmentSettingBinding)bind(bindingComponent, view, 2131558537);
    }
}
