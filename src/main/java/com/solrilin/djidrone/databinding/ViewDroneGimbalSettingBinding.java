/*
 * Holds typed references to the twelve views of the gimbal settings layout and provides static
 * entry points that either inflate R.layout.view_drone_gimbal_setting or bind a view that is
 * already inflated. The short inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads that take a component. Those overloads hand the work to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The class is
 * abstract: ViewDroneGimbalSettingBindingImpl fills the fields from the mapped view array and
 * keeps the dirty state.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewDroneGimbalSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgDroneGimbalSettingClose;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final AppCompatSpinner spinnerGimbalMode;

  @NonNull
  public final SwitchCompat switchGimbalPitchExtension;

  @NonNull
  public final SwitchCompat switchLockGimbal;

  @NonNull
  public final SwitchCompat switchSyncGimbal;

  @NonNull
  public final RobotoW400TextView txtDroneGimbalSettingMode;

  @NonNull
  public final RobotoW400TextView txtDroneGimbalSettingStartCalibration;

  @NonNull
  public final View viewGimbalPitchExtension;

  @NonNull
  public final View viewLockGimbal;

  @NonNull
  public final View viewSyncGimbal;

  /**
   * Stores each view that the subclass has already looked up. The fields are final, so the
   * references never change for the life of the binding. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  public ViewDroneGimbalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, AppCompatImageView imgDroneGimbalSettingClose, RippleView rippleBack,
      AppCompatSpinner spinnerGimbalMode, SwitchCompat switchGimbalPitchExtension,
      SwitchCompat switchLockGimbal, SwitchCompat switchSyncGimbal,
      RobotoW400TextView txtDroneGimbalSettingMode,
      RobotoW400TextView txtDroneGimbalSettingStartCalibration, View viewGimbalPitchExtension,
      View viewLockGimbal, View viewSyncGimbal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.imgDroneGimbalSettingClose = imgDroneGimbalSettingClose;
    this.rippleBack = rippleBack;
    this.spinnerGimbalMode = spinnerGimbalMode;
    this.switchGimbalPitchExtension = switchGimbalPitchExtension;
    this.switchLockGimbal = switchLockGimbal;
    this.switchSyncGimbal = switchSyncGimbal;
    this.txtDroneGimbalSettingMode = txtDroneGimbalSettingMode;
    this.txtDroneGimbalSettingStartCalibration = txtDroneGimbalSettingStartCalibration;
    this.viewGimbalPitchExtension = viewGimbalPitchExtension;
    this.viewLockGimbal = viewLockGimbal;
    this.viewSyncGimbal = viewSyncGimbal;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters, and a null root leaves the new tree unattached.
   */
  @NonNull
  public static ViewDroneGimbalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is attached nowhere and the caller must
   * add it.
   */
  @NonNull
  public static ViewDroneGimbalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be the root of an inflated view_drone_gimbal_setting layout.
   */
  public static ViewDroneGimbalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDroneGimbalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDroneGimbalSettingBinding>inflateInternal(inflater, R.layout.view_drone_gimbal_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDroneGimbalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewDroneGimbalSettingBinding>inflateInternal(inflater, R.layout.view_drone_gimbal_setting, null, false, component);
  }

  /**
   * The cast relies on ViewDataBinding.bind producing a binding of this type for
   * R.layout.view_drone_gimbal_setting.
   */
  @Deprecated
  public static ViewDroneGimbalSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDroneGimbalSettingBinding)bind(component, view, R.layout.view_drone_gimbal_setting);
  }
}
