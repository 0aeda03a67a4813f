/*
 * Declares typed, final references to the views of the general drone settings layout, plus static
 * factories that build or attach an instance. Callers get a binding either from an inflate
 * overload, which inflates R.layout.fragment_drone_general_setting, or from bind on a view already
 * inflated from that layout. On either path the data binding library creates the concrete
 * subclass, FragmentDroneGeneralSettingBindingImpl, which casts the views it found and passes them
 * to the constructor here. Each field is set once in that constructor, so it refers to the same
 * view for the life of the binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class FragmentDroneGeneralSettingBinding extends ViewDataBinding {
  /**
   * The Impl fills this from bindings slot 2 and rippleBack below from slot 1, so declaration
   * order here does not follow slot order.
   */
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final RelativeLayout rltDroneGeneralSettingStorageLocation;

  /**
   * The four spinners come from slots 15, 8, 21 and 4, in declaration order: GPS coordinates, map
   * type, storage location, unit.
   */
  @NonNull
  public final AppCompatSpinner spinnerGPSCoordinates;

  @NonNull
  public final AppCompatSpinner spinnerMapType;

  @NonNull
  public final AppCompatSpinner spinnerStorageLocation;

  @NonNull
  public final AppCompatSpinner spinnerUnit;

  /**
   * The three switches come from slots 13, 11 and 18, in declaration order.
   */
  @NonNull
  public final SwitchCompat switchShowGPSCoordinates;

  @NonNull
  public final SwitchCompat switchShowHomeOrientation;

  @NonNull
  public final SwitchCompat switchShowVPSHeight;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAFUpdate;

  /**
   * The version texts sit next to their titles in slot numbers: AFVersionTitle is slot 34 with
   * AFVersion at 36, and RCVersionTitle is slot 37 with RCVersion at 39.
   */
  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAFVersion;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAFVersionTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAbout;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAppVersion;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingAppVersionTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingCompassCalibration;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingFCVersion;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingFCVersionTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingFormatStorage;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingGPSCoordinates;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingIMUCalibration;

  /**
   * Typed RobotoW300TextView, unlike the neighbouring RobotoW400TextView fields; the Impl casts
   * slot 7 to this type, so changing the view class needs the same change in both places.
   */
  @NonNull
  public final RobotoW300TextView txtDroneGeneralSettingMapTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingMapType;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingMeasurementUnit;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingRCUpdate;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingRCVersion;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingRCVersionTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingSensorsTitle;

  @NonNull
  public final RobotoW400TextView txtDroneGeneralSettingStorageLocation;

  @NonNull
  public final RobotoW300TextView txtDroneGeneralSettingUnitTitle;

  /**
   * The eight plain View fields come from slots 27, 17, 10, 14, 12, 19, 24 and 6, in declaration
   * order. Because they are typed only as View, widget-specific methods need a cast.
   */
  @NonNull
  public final View viewCompassCalibration;

  @NonNull
  public final View viewGPSCoordinates;

  @NonNull
  public final View viewMap;

  @NonNull
  public final View viewShowGPSCoordinates;

  @NonNull
  public final View viewShowHomeOrientation;

  @NonNull
  public final View viewShowVPSHeight;

  @NonNull
  public final View viewStorageLocation;

  @NonNull
  public final View viewUnit;

  /**
   * Parameter order is a contract with the Impl's super call, which passes cast array slots by
   * position. Inserting or reordering a parameter here without matching that call assigns views to
   * the wrong fields or fails a cast. The Impl passes 0 for _localFieldCount.
   */
  public FragmentDroneGeneralSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTop, RippleView rippleBack,
      RelativeLayout rltDroneGeneralSettingStorageLocation, AppCompatSpinner spinnerGPSCoordinates,
      AppCompatSpinner spinnerMapType, AppCompatSpinner spinnerStorageLocation,
      AppCompatSpinner spinnerUnit, SwitchCompat switchShowGPSCoordinates,
      SwitchCompat switchShowHomeOrientation, SwitchCompat switchShowVPSHeight,
      RobotoW400TextView txtDroneGeneralSettingAFUpdate,
      RobotoW400TextView txtDroneGeneralSettingAFVersion,
      RobotoW400TextView txtDroneGeneralSettingAFVersionTitle,
      RobotoW400TextView txtDroneGeneralSettingAbout,
      RobotoW400TextView txtDroneGeneralSettingAppVersion,
      RobotoW400TextView txtDroneGeneralSettingAppVersionTitle,
      RobotoW400TextView txtDroneGeneralSettingCompassCalibration,
      RobotoW400TextView txtDroneGeneralSettingFCVersion,
      RobotoW400TextView txtDroneGeneralSettingFCVersionTitle,
      RobotoW400TextView txtDroneGeneralSettingFormatStorage,
      RobotoW400TextView txtDroneGeneralSettingGPSCoordinates,
      RobotoW400TextView txtDroneGeneralSettingIMUCalibration,
      RobotoW300TextView txtDroneGeneralSettingMapTitle,
      RobotoW400TextView txtDroneGeneralSettingMapType,
      RobotoW400TextView txtDroneGeneralSettingMeasurementUnit,
      RobotoW400TextView txtDroneGeneralSettingRCUpdate,
      RobotoW400TextView txtDroneGeneralSettingRCVersion,
      RobotoW400TextView txtDroneGeneralSettingRCVersionTitle,
      RobotoW400TextView txtDroneGeneralSettingSensorsTitle,
      RobotoW400TextView txtDroneGeneralSettingStorageLocation,
      RobotoW300TextView txtDroneGeneralSettingUnitTitle, View viewCompassCalibration,
      View viewGPSCoordinates, View viewMap, View viewShowGPSCoordinates,
      View viewShowHomeOrientation, View viewShowVPSHeight, View viewStorageLocation, View viewUnit) {
    // super must come first; it hands the root and the field count to ViewDataBinding before any
    // view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.rippleBack = rippleBack;
    this.rltDroneGeneralSettingStorageLocation = rltDroneGeneralSettingStorageLocation;
    this.spinnerGPSCoordinates = spinnerGPSCoordinates;
    this.spinnerMapType = spinnerMapType;
    this.spinnerStorageLocation = spinnerStorageLocation;
    this.spinnerUnit = spinnerUnit;
    this.switchShowGPSCoordinates = switchShowGPSCoordinates;
    this.switchShowHomeOrientation = switchShowHomeOrientation;
    this.switchShowVPSHeight = switchShowVPSHeight;
    this.txtDroneGeneralSettingAFUpdate = txtDroneGeneralSettingAFUpdate;
    this.txtDroneGeneralSettingAFVersion = txtDroneGeneralSettingAFVersion;
    this.txtDroneGeneralSettingAFVersionTitle = txtDroneGeneralSettingAFVersionTitle;
    this.txtDroneGeneralSettingAbout = txtDroneGeneralSettingAbout;
    this.txtDroneGeneralSettingAppVersion = txtDroneGeneralSettingAppVersion;
    this.txtDroneGeneralSettingAppVersionTitle = txtDroneGeneralSettingAppVersionTitle;
    this.txtDroneGeneralSettingCompassCalibration = txtDroneGeneralSettingCompassCalibration;
    this.txtDroneGeneralSettingFCVersion = txtDroneGeneralSettingFCVersion;
    this.txtDroneGeneralSettingFCVersionTitle = txtDroneGeneralSettingFCVersionTitle;
    this.txtDroneGeneralSettingFormatStorage = txtDroneGeneralSettingFormatStorage;
    this.txtDroneGeneralSettingGPSCoordinates = txtDroneGeneralSettingGPSCoordinates;
    this.txtDroneGeneralSettingIMUCalibration = txtDroneGeneralSettingIMUCalibration;
    this.txtDroneGeneralSettingMapTitle = txtDroneGeneralSettingMapTitle;
    this.txtDroneGeneralSettingMapType = txtDroneGeneralSettingMapType;
    this.txtDroneGeneralSettingMeasurementUnit = txtDroneGeneralSettingMeasurementUnit;
    this.txtDroneGeneralSettingRCUpdate = txtDroneGeneralSettingRCUpdate;
    this.txtDroneGeneralSettingRCVersion = txtDroneGeneralSettingRCVersion;
    this.txtDroneGeneralSettingRCVersionTitle = txtDroneGeneralSettingRCVersionTitle;
    this.txtDroneGeneralSettingSensorsTitle = txtDroneGeneralSettingSensorsTitle;
    this.txtDroneGeneralSettingStorageLocation = txtDroneGeneralSettingStorageLocation;
    this.txtDroneGeneralSettingUnitTitle = txtDroneGeneralSettingUnitTitle;
    this.viewCompassCalibration = viewCompassCalibration;
    this.viewGPSCoordinates = viewGPSCoordinates;
    this.viewMap = viewMap;
    this.viewShowGPSCoordinates = viewShowGPSCoordinates;
    this.viewShowHomeOrientation = viewShowHomeOrientation;
    this.viewShowVPSHeight = viewShowVPSHeight;
    this.viewStorageLocation = viewStorageLocation;
    this.viewUnit = viewUnit;
  }

  @NonNull
  public static FragmentDroneGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever DataBindingComponent is registered as the default, which is null unless the
    // app set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDroneGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is inflated detached; the caller must
    // add getRoot() to a container itself.
    return ViewDataBinding.<FragmentDroneGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_drone_general_setting, null, false, component);
  }

  @NonNull
  public static FragmentDroneGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the inflater use that parent for the root's
    // layout params without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDroneGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step, picking the
    // concrete class registered for this layout id.
    return ViewDataBinding.<FragmentDroneGeneralSettingBinding>inflateInternal(inflater, R.layout.fragment_drone_general_setting, root, attachToRoot, component);
  }

  public static FragmentDroneGeneralSettingBinding bind(@NonNull View view) {
    // The view must come from fragment_drone_general_setting; bind relies on the tag set during
    // inflation to find the matching binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDroneGeneralSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (FragmentDroneGeneralSettingBinding)bind(component, view, R.layout.fragment_drone_general_setting);
  }
}
