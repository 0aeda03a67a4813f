/*
 * Holds typed, final references to the views of the drone settings layout: one FrameLayout, five
 * AppCompatImageViews and five LinearLayouts, named for aircraft, battery, general, gimbal and RC.
 * Instances come from the inflate overloads, which inflate R.layout.fragment_drone_setting, or
 * from bind on a view already inflated from that layout. The concrete subclass chosen by the data
 * binding library supplies the found views to the constructor, which stores each one once.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public abstract class FragmentDroneSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameDroneSetting;

  @NonNull
  public final AppCompatImageView imgDroneSettingAircraft;

  @NonNull
  public final AppCompatImageView imgDroneSettingBattery;

  @NonNull
  public final AppCompatImageView imgDroneSettingGeneral;

  @NonNull
  public final AppCompatImageView imgDroneSettingGimbal;

  @NonNull
  public final AppCompatImageView imgDroneSettingRC;

  @NonNull
  public final LinearLayout linearDroneSettingAircraft;

  @NonNull
  public final LinearLayout linearDroneSettingBattery;

  @NonNull
  public final LinearLayout linearDroneSettingGeneral;

  @NonNull
  public final LinearLayout linearDroneSettingGimbal;

  @NonNull
  public final LinearLayout linearDroneSettingRC;

  /**
   * Views are stored by position, so a subclass must pass the images and then the rows in the same
   * aircraft, battery, general, gimbal, RC order as declared here. Swapping two arguments of the
   * same type compiles but puts each view in the wrong field.
   */
  public FragmentDroneSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameDroneSetting, AppCompatImageView imgDroneSettingAircraft,
      AppCompatImageView imgDroneSettingBattery, AppCompatImageView imgDroneSettingGeneral,
      AppCompatImageView imgDroneSettingGimbal, AppCompatImageView imgDroneSettingRC,
      LinearLayout linearDroneSettingAircraft, LinearLayout linearDroneSettingBattery,
      LinearLayout linearDroneSettingGeneral, LinearLayout linearDroneSettingGimbal,
      LinearLayout linearDroneSettingRC) {
    // ViewDataBinding receives the root and field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameDroneSetting = frameDroneSetting;
    this.imgDroneSettingAircraft = imgDroneSettingAircraft;
    this.imgDroneSettingBattery = imgDroneSettingBattery;
    this.imgDroneSettingGeneral = imgDroneSettingGeneral;
    this.imgDroneSettingGimbal = imgDroneSettingGimbal;
    this.imgDroneSettingRC = imgDroneSettingRC;
    this.linearDroneSettingAircraft = linearDroneSettingAircraft;
    this.linearDroneSettingBattery = linearDroneSettingBattery;
    this.linearDroneSettingGeneral = linearDroneSettingGeneral;
    this.linearDroneSettingGimbal = linearDroneSettingGimbal;
    this.linearDroneSettingRC = linearDroneSettingRC;
  }

  @NonNull
  public static FragmentDroneSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which stays null unless the app registered one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDroneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and without parent layout params; the caller
    // attaches getRoot() itself.
    return ViewDataBinding.<FragmentDroneSettingBinding>inflateInternal(inflater, R.layout.fragment_drone_setting, null, false, component);
  }

  @NonNull
  public static FragmentDroneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A parent with attachToRoot false gives the root that parent's layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDroneSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one call, picking the concrete binding registered for
    // this layout id.
    return ViewDataBinding.<FragmentDroneSettingBinding>inflateInternal(inflater, R.layout.fragment_drone_setting, root, attachToRoot, component);
  }

  public static FragmentDroneSettingBinding bind(@NonNull View view) {
    // The view must already be inflated from fragment_drone_setting so that its tag leads to this
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDroneSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding returned by the base bind.
    return (FragmentDroneSettingBinding)bind(component, view, R.layout.fragment_drone_setting);
  }
}
