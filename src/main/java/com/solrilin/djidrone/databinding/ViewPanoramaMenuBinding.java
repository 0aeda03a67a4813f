/*
 * Exposes the four views of the panorama menu layout as public final fields. It offers two ways to
 * create an instance: inflate a fresh copy of R.layout.view_panorama_menu, or bind a view tree
 * already built from it. Every overload without a component argument forwards to one that passes
 * DataBindingUtil.getDefaultComponent(), so both paths end in the ViewDataBinding base helpers.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public abstract class ViewPanoramaMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton imgPanoConfig;

  @NonNull
  public final AppCompatRadioButton imgPanoDB;

  @NonNull
  public final AppCompatRadioButton imgPanoPlayPause;

  @NonNull
  public final RadioGroup panoMenu;

  /**
   * A subclass must pass the views in this parameter order. Three of them share one type, so a
   * swapped pair still compiles and leaves fields pointing at the wrong buttons.
   */
  public ViewPanoramaMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton imgPanoConfig, AppCompatRadioButton imgPanoDB,
      AppCompatRadioButton imgPanoPlayPause, RadioGroup panoMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPanoConfig = imgPanoConfig;
    this.imgPanoDB = imgPanoDB;
    this.imgPanoPlayPause = imgPanoPlayPause;
    this.panoMenu = panoMenu;
  }

  @NonNull
  public static ViewPanoramaMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only to build layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPanoramaMenuBinding>inflateInternal(inflater, R.layout.view_panorama_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPanoramaMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root itself.
    return ViewDataBinding.<ViewPanoramaMenuBinding>inflateInternal(inflater, R.layout.view_panorama_menu, null, false, component);
  }

  public static ViewPanoramaMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanoramaMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPanoramaMenuBinding)bind(component, view, R.layout.view_panorama_menu);
  }
}
