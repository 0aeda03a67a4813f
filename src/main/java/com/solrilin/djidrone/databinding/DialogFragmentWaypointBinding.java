/*
 * Binds the views of the dialog_fragment_waypoint layout to typed public fields, so callers reach
 * each control without their own findViewById calls. Either inflate overload builds the layout and
 * hands its root to bind. bind looks up every required id in turn, casts each match to its field's
 * type, and passes them all to the private constructor. bind fails fast: the first id with no
 * matching view stops the lookups and raises a NullPointerException naming that id. Once built, a
 * binding's fields never change, and getRoot gives back the layout's root ConstraintLayout.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400RadioButton;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget;

/**
 * Holds one reference per required view of the layout. An instance exists only when bind found all
 * of them, so no field is null.
 */
public final class DialogFragmentWaypointBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding; it is the same object
   * as container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child: bind casts rootView to ConstraintLayout and
   * passes the result both here and as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The image views, linear layouts, radio buttons, radio groups and text views that follow are
   * each looked up by their own id in bind. A view of the wrong class under one of those ids makes
   * the assignment there throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final AppCompatImageView imgWaypointSettingNext;

  @NonNull
  public final AppCompatImageView imgWaypointSettingPrev;

  @NonNull
  public final AppCompatImageView imgWaypointSettingRemove;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearPhotoCaptureInterval;

  @NonNull
  public final LinearLayout linearWaypointSettingNext;

  @NonNull
  public final LinearLayout linearWaypointSettingPrev;

  @NonNull
  public final LinearLayout linearWaypointSettingRemove;

  @NonNull
  public final RobotoW400RadioButton rbPhotoCaptureDistance;

  @NonNull
  public final RobotoW400RadioButton rbPhotoCaptureTime;

  @NonNull
  public final RobotoW400RadioButton rbTurningModeAntiClockWise;

  @NonNull
  public final RobotoW400RadioButton rbTurningModeClockWise;

  @NonNull
  public final RadioGroup rgPhotoCapture;

  @NonNull
  public final RadioGroup rgTurningMode;

  @NonNull
  public final RobotoW400TextView txtMissionSettings;

  @NonNull
  public final RobotoW400TextView txtTurningMode;

  @NonNull
  public final RobotoW400TextView txtWaypointTitle;

  /**
   * These five are typed only as View, so bind accepts any view class under their ids and needs no
   * narrower cast.
   */
  @NonNull
  public final View viewAltitude;

  @NonNull
  public final View viewCurveSize;

  @NonNull
  public final View viewGimbalPitch;

  @NonNull
  public final View viewHeading;

  @NonNull
  public final View viewSpeed;

  /**
   * Each of these six is a project widget class; bind requires the view under its id to be an
   * instance of WaypointSettingEditTextButtonWidget.
   */
  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointPhotoCaptureInterval;

  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointSettingAltitude;

  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointSettingCurveSize;

  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointSettingGimbalPitch;

  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointSettingHeading;

  @NonNull
  public final WaypointSettingEditTextButtonWidget waypointSettingSpeed;

  /**
   * Private, so bind is the only way to build an instance. It copies each argument into its field
   * with no null checks of its own, relying on bind having rejected every missing view first.
   */
  private DialogFragmentWaypointBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgDialogClose,
      @NonNull AppCompatImageView imgWaypointSettingNext,
      @NonNull AppCompatImageView imgWaypointSettingPrev,
      @NonNull AppCompatImageView imgWaypointSettingRemove, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout linearPhotoCaptureInterval,
      @NonNull LinearLayout linearWaypointSettingNext,
      @NonNull LinearLayout linearWaypointSettingPrev,
      @NonNull LinearLayout linearWaypointSettingRemove,
      @NonNull RobotoW400RadioButton rbPhotoCaptureDistance,
      @NonNull RobotoW400RadioButton rbPhotoCaptureTime,
      @NonNull RobotoW400RadioButton rbTurningModeAntiClockWise,
      @NonNull RobotoW400RadioButton rbTurningModeClockWise, @NonNull RadioGroup rgPhotoCapture,
      @NonNull RadioGroup rgTurningMode, @NonNull RobotoW400TextView txtMissionSettings,
      @NonNull RobotoW400TextView txtTurningMode, @NonNull RobotoW400TextView txtWaypointTitle,
      @NonNull View viewAltitude, @NonNull View viewCurveSize, @NonNull View viewGimbalPitch,
      @NonNull View viewHeading, @NonNull View viewSpeed,
      @NonNull WaypointSettingEditTextButtonWidget waypointPhotoCaptureInterval,
      @NonNull WaypointSettingEditTextButtonWidget waypointSettingAltitude,
      @NonNull WaypointSettingEditTextButtonWidget waypointSettingCurveSize,
      @NonNull WaypointSettingEditTextButtonWidget waypointSettingGimbalPitch,
      @NonNull WaypointSettingEditTextButtonWidget waypointSettingHeading,
      @NonNull WaypointSettingEditTextButtonWidget waypointSettingSpeed) {
    this.rootView = rootView;
    this.container = container;
    this.imgDialogClose = imgDialogClose;
    this.imgWaypointSettingNext = imgWaypointSettingNext;
    this.imgWaypointSettingPrev = imgWaypointSettingPrev;
    this.imgWaypointSettingRemove = imgWaypointSettingRemove;
    this.linearBottom = linearBottom;
    this.linearPhotoCaptureInterval = linearPhotoCaptureInterval;
    this.linearWaypointSettingNext = linearWaypointSettingNext;
    this.linearWaypointSettingPrev = linearWaypointSettingPrev;
    this.linearWaypointSettingRemove = linearWaypointSettingRemove;
    this.rbPhotoCaptureDistance = rbPhotoCaptureDistance;
    this.rbPhotoCaptureTime = rbPhotoCaptureTime;
    this.rbTurningModeAntiClockWise = rbTurningModeAntiClockWise;
    this.rbTurningModeClockWise = rbTurningModeClockWise;
    this.rgPhotoCapture = rgPhotoCapture;
    this.rgTurningMode = rgTurningMode;
    this.txtMissionSettings = txtMissionSettings;
    this.txtTurningMode = txtTurningMode;
    this.txtWaypointTitle = txtWaypointTitle;
    this.viewAltitude = viewAltitude;
    this.viewCurveSize = viewCurveSize;
    this.viewGimbalPitch = viewGimbalPitch;
    this.viewHeading = viewHeading;
    this.viewSpeed = viewSpeed;
    this.waypointPhotoCaptureInterval = waypointPhotoCaptureInterval;
    this.waypointSettingAltitude = waypointSettingAltitude;
    this.waypointSettingCurveSize = waypointSettingCurveSize;
    this.waypointSettingGimbalPitch = waypointSettingGimbalPitch;
    this.waypointSettingHeading = waypointSettingHeading;
    this.waypointSettingSpeed = waypointSettingSpeed;
  }

  /**
   * Returns the root captured in bind, the same instance held in container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to turn them into
   * layout params, and the result is left unattached.
   */
  @NonNull
  public static DialogFragmentWaypointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWaypointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching: with true the inflater would
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_fragment_waypoint, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent makes this line throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view is reported only once the root already
    // sits in parent.
    return bind(root);
  }

  /**
   * Finds every required view by id under rootView and returns a binding, or throws. rootView must
   * be the root of this layout, since it is cast to ConstraintLayout.
   */
  @NonNull
  public static DialogFragmentWaypointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The label shares the name missingId with the String declared after the block. Java keeps
    // label names and variable names apart, so the two do not clash. Control reaches the code
    // after the block only through a break.
    missingId: {
      // The cast comes first, so a root of another class throws ClassCastException before any id
      // is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Each step assigns id before searching so that, on a break, id names the view that failed.
      // For example, if img_dialog_close is found but img_waypoint_setting_next is not, the second
      // break leaves id equal to R.id.img_waypoint_setting_next.
      id = R.id.img_dialog_close;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_waypoint_setting_next;
      AppCompatImageView imgWaypointSettingNext = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointSettingNext == null) {
        break missingId;
      }

      id = R.id.img_waypoint_setting_prev;
      AppCompatImageView imgWaypointSettingPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointSettingPrev == null) {
        break missingId;
      }

      id = R.id.img_waypoint_setting_remove;
      AppCompatImageView imgWaypointSettingRemove = ViewBindings.findChildViewById(rootView, id);
      if (imgWaypointSettingRemove == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.linear_photo_capture_interval;
      LinearLayout linearPhotoCaptureInterval = ViewBindings.findChildViewById(rootView, id);
      if (linearPhotoCaptureInterval == null) {
        break missingId;
      }

      id = R.id.linear_waypoint_setting_next;
      LinearLayout linearWaypointSettingNext = ViewBindings.findChildViewById(rootView, id);
      if (linearWaypointSettingNext == null) {
        break missingId;
      }

      id = R.id.linear_waypoint_setting_prev;
      LinearLayout linearWaypointSettingPrev = ViewBindings.findChildViewById(rootView, id);
      if (linearWaypointSettingPrev == null) {
        break missingId;
      }

      id = R.id.linear_waypoint_setting_remove;
      LinearLayout linearWaypointSettingRemove = ViewBindings.findChildViewById(rootView, id);
      if (linearWaypointSettingRemove == null) {
        break missingId;
      }

      id = R.id.rb_photo_capture_distance;
      RobotoW400RadioButton rbPhotoCaptureDistance = ViewBindings.findChildViewById(rootView, id);
      if (rbPhotoCaptureDistance == null) {
        break missingId;
      }

      id = R.id.rb_photo_capture_time;
      RobotoW400RadioButton rbPhotoCaptureTime = ViewBindings.findChildViewById(rootView, id);
      if (rbPhotoCaptureTime == null) {
        break missingId;
      }

      id = R.id.rb_turning_mode_anti_clock_wise;
      RobotoW400RadioButton rbTurningModeAntiClockWise = ViewBindings.findChildViewById(rootView, id);
      if (rbTurningModeAntiClockWise == null) {
        break missingId;
      }

      id = R.id.rb_turning_mode_clock_wise;
      RobotoW400RadioButton rbTurningModeClockWise = ViewBindings.findChildViewById(rootView, id);
      if (rbTurningModeClockWise == null) {
        break missingId;
      }

      id = R.id.rg_photo_capture;
      RadioGroup rgPhotoCapture = ViewBindings.findChildViewById(rootView, id);
      if (rgPhotoCapture == null) {
        break missingId;
      }

      id = R.id.rg_turning_mode;
      RadioGroup rgTurningMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTurningMode == null) {
        break missingId;
      }

      id = R.id.txt_mission_settings;
      RobotoW400TextView txtMissionSettings = ViewBindings.findChildViewById(rootView, id);
      if (txtMissionSettings == null) {
        break missingId;
      }

      id = R.id.txt_turning_mode;
      RobotoW400TextView txtTurningMode = ViewBindings.findChildViewById(rootView, id);
      if (txtTurningMode == null) {
        break missingId;
      }

      id = R.id.txt_waypoint_title;
      RobotoW400TextView txtWaypointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWaypointTitle == null) {
        break missingId;
      }

      // Unlike the typed lookups above, these five succeed for any view class; only absence stops
      // them.
      id = R.id.view_altitude;
      View viewAltitude = ViewBindings.findChildViewById(rootView, id);
      if (viewAltitude == null) {
        break missingId;
      }

      id = R.id.view_curve_size;
      View viewCurveSize = ViewBindings.findChildViewById(rootView, id);
      if (viewCurveSize == null) {
        break missingId;
      }

      id = R.id.view_gimbal_pitch;
      View viewGimbalPitch = ViewBindings.findChildViewById(rootView, id);
      if (viewGimbalPitch == null) {
        break missingId;
      }

      id = R.id.view_heading;
      View viewHeading = ViewBindings.findChildViewById(rootView, id);
      if (viewHeading == null) {
        break missingId;
      }

      id = R.id.view_speed;
      View viewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeed == null) {
        break missingId;
      }

      // When several views are absent, the order of these lookups decides which id is reported,
      // not which views are required.
      id = R.id.waypoint_photo_capture_interval;
      WaypointSettingEditTextButtonWidget waypointPhotoCaptureInterval = ViewBindings.findChildViewById(rootView, id);
      if (waypointPhotoCaptureInterval == null) {
        break missingId;
      }

      id = R.id.waypoint_setting_altitude;
      WaypointSettingEditTextButtonWidget waypointSettingAltitude = ViewBindings.findChildViewById(rootView, id);
      if (waypointSettingAltitude == null) {
        break missingId;
      }

      id = R.id.waypoint_setting_curve_size;
      WaypointSettingEditTextButtonWidget waypointSettingCurveSize = ViewBindings.findChildViewById(rootView, id);
      if (waypointSettingCurveSize == null) {
        break missingId;
      }

      id = R.id.waypoint_setting_gimbal_pitch;
      WaypointSettingEditTextButtonWidget waypointSettingGimbalPitch = ViewBindings.findChildViewById(rootView, id);
      if (waypointSettingGimbalPitch == null) {
        break missingId;
      }

      id = R.id.waypoint_setting_heading;
      WaypointSettingEditTextButtonWidget waypointSettingHeading = ViewBindings.findChildViewById(rootView, id);
      if (waypointSettingHeading == null) {
        break missingId;
      }

      id = R.id.waypoint_setting_speed;
      WaypointSettingEditTextButtonWidget waypointSettingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (waypointSettingSpeed == null) {
        break missingId;
      }

      // Reached only when all twenty-nine lookups succeeded. rootView is cast again here for the
      // root field, giving the same object as container.
      return new DialogFragmentWaypointBinding((ConstraintLayout) rootView, container,
          imgDialogClose, imgWaypointSettingNext, imgWaypointSettingPrev, imgWaypointSettingRemove,
          linearBottom, linearPhotoCaptureInterval, linearWaypointSettingNext,
          linearWaypointSettingPrev, linearWaypointSettingRemove, rbPhotoCaptureDistance,
          rbPhotoCaptureTime, rbTurningModeAntiClockWise, rbTurningModeClockWise, rgPhotoCapture,
          rgTurningMode, txtMissionSettings, txtTurningMode, txtWaypointTitle, viewAltitude,
          viewCurveSize, viewGimbalPitch, viewHeading, viewSpeed, waypointPhotoCaptureInterval,
          waypointSettingAltitude, waypointSettingCurveSize, waypointSettingGimbalPitch,
          waypointSettingHeading, waypointSettingSpeed);
    }
    // Turns the id into its full resource name, e.g.
    // "com.solrilin.djidrone:id/img_dialog_close", so the message names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here signals that the layout lacks a view this binding requires, not
    // that a null argument was passed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
