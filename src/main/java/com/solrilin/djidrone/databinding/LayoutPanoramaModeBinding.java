/*
 * Declares the data-binding class for the panorama mode panel: an exit image button, start and
 * save text buttons, two PanoramaSwitchView controls and six setting widgets for rows, columns,
 * width, height and the delays before and after. Beside the views it keeps two bindable variables,
 * a PanoramaViewModel and a PanoramaConstant. The class is abstract: setViewModel and setConstant
 * have no body here, while the getters return the stored fields. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the layout_panorama_mode resource, using
 * DataBindingUtil's default component when the caller gives none.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaSwitchView;
import com.solrilin.djidrone.ui.drone.camera.panorama.PanoramaViewModel;
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget;

import unnamed.PanoramaConstant;

public abstract class LayoutPanoramaModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnPanoramaExit;

  @NonNull
  public final RobotoW400TextView btnPanoramaStart;

  @NonNull
  public final PanoramaSwitchView captureStrategySwitchView;

  @NonNull
  public final PanoramaSwitchView gridPatternSwitchView;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigColumn;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigDelayAfter;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigDelayBefore;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigHeight;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigRow;

  @NonNull
  public final RobotoW400TextView panoConfigSaveToDB;

  @NonNull
  public final WaypointSettingEditTextButtonWidget panoConfigWidth;

  /**
   * Returned by getViewModel; nullable, so the getter yields null until a view model is stored.
   */
  @Bindable
  public PanoramaViewModel mViewModel;

  /**
   * Returned by getConstant; likewise null until a constant is stored.
   */
  @Bindable
  public PanoramaConstant mConstant;

  public LayoutPanoramaModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnPanoramaExit, RobotoW400TextView btnPanoramaStart,
      PanoramaSwitchView captureStrategySwitchView, PanoramaSwitchView gridPatternSwitchView,
      WaypointSettingEditTextButtonWidget panoConfigColumn,
      WaypointSettingEditTextButtonWidget panoConfigDelayAfter,
      WaypointSettingEditTextButtonWidget panoConfigDelayBefore,
      WaypointSettingEditTextButtonWidget panoConfigHeight,
      WaypointSettingEditTextButtonWidget panoConfigRow, RobotoW400TextView panoConfigSaveToDB,
      WaypointSettingEditTextButtonWidget panoConfigWidth) {
    // Hands the binding component, root and local field count to ViewDataBinding, which sets up
    // its tracking of observable fields from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPanoramaExit = btnPanoramaExit;
    this.btnPanoramaStart = btnPanoramaStart;
    this.captureStrategySwitchView = captureStrategySwitchView;
    this.gridPatternSwitchView = gridPatternSwitchView;
    this.panoConfigColumn = panoConfigColumn;
    this.panoConfigDelayAfter = panoConfigDelayAfter;
    this.panoConfigDelayBefore = panoConfigDelayBefore;
    this.panoConfigHeight = panoConfigHeight;
    this.panoConfigRow = panoConfigRow;
    this.panoConfigSaveToDB = panoConfigSaveToDB;
    this.panoConfigWidth = panoConfigWidth;
  }

  /**
   * Declared without a body, so a concrete subclass must provide how the view model is stored.
   */
  public abstract void setViewModel(@Nullable PanoramaViewModel viewModel);

  @Nullable
  public PanoramaViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstant(@Nullable PanoramaConstant constant);

  @Nullable
  public PanoramaConstant getConstant() {
    return mConstant;
  }

  @NonNull
  public static LayoutPanoramaModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPanoramaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPanoramaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, typed by the explicit type
    // argument; attachToRoot true adds the new view to root.
    return ViewDataBinding.<LayoutPanoramaModeBinding>inflateInternal(inflater, R.layout.layout_panorama_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPanoramaModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the inflated root carries no container layout params.
    return ViewDataBinding.<LayoutPanoramaModeBinding>inflateInternal(inflater, R.layout.layout_panorama_mode, null, false, component);
  }

  public static LayoutPanoramaModeBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPanoramaModeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for the given view and layout id; the cast
    // holds only when the view was inflated from layout_panorama_mode.
    return (LayoutPanoramaModeBinding)bind(component, view, R.layout.layout_panorama_mode);
  }
}
