/*
 * Binds the mission settings dialog layout by inflating R.layout.dialog_fragment_mission and
 * collecting typed references to its named child views into one immutable holder. Control runs
 * from either inflate overload into bind, which finds each required view by id and then calls the
 * private constructor with all of them. The root ConstraintLayout is stored twice, as rootView and
 * as container, and every field is final, so a binding never changes after bind returns. If any id
 * is not found, bind stops at the first missing one and throws NullPointerException naming that id
 * instead of returning a partly filled binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400RadioButton;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.ui.drone.waypoint.WaypointSettingEditTextButtonWidget;

/**
 * Implements ViewBinding so callers get the dialog's top view from getRoot(); the constructor is
 * private, so instances come only from bind, directly or through inflate.
 */
public final class DialogFragmentMissionBinding implements ViewBinding {
  /**
   * Backs getRoot(); it is the same object as container, because bind casts the one root view for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id like the other fields: bind casts the root itself, so this always equals
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Found with findChildViewById, which searches below the root only, so the root view itself can
   * never satisfy this or any other id lookup.
   */
  @NonNull
  public final AppCompatImageView imgDialogClose;

  /**
   * The radio button fields are each looked up on their own, separately from the RadioGroup
   * fields, so each one is checked for presence in bind even when its group is found.
   */
  @NonNull
  public final RobotoW400RadioButton rbFinishActionModeBackTo1;

  @NonNull
  public final RobotoW400RadioButton rbFinishActionModeGoHome;

  @NonNull
  public final RobotoW400RadioButton rbFinishActionModeLand;

  @NonNull
  public final RobotoW400RadioButton rbFinishActionModeNone;

  @NonNull
  public final RobotoW400RadioButton rbGoFirstWaypointPointToPoint;

  @NonNull
  public final RobotoW400RadioButton rbGoFirstWaypointSafely;

  @NonNull
  public final RobotoW400RadioButton rbHeadingModeAuto;

  @NonNull
  public final RobotoW400RadioButton rbHeadingModeByRemote;

  @NonNull
  public final RobotoW400RadioButton rbHeadingModeCustom;

  @NonNull
  public final RobotoW400RadioButton rbHeadingModeIntial;

  @NonNull
  public final RobotoW400RadioButton rbPathModeCurvedTurns;

  @NonNull
  public final RobotoW400RadioButton rbPathModeStraightLines;

  @NonNull
  public final RobotoW400RadioButton rbPhotoCaptureDistance;

  @NonNull
  public final RobotoW400RadioButton rbPhotoCaptureTime;

  @NonNull
  public final RobotoW400RadioButton rbTurningModeAntiClockWise;

  @NonNull
  public final RobotoW400RadioButton rbTurningModeClockWise;

  /**
   * Each RadioGroup field is required in bind just like the buttons; a layout without any one of
   * these ids makes bind throw.
   */
  @NonNull
  public final RadioGroup rgFinishActionMode;

  @NonNull
  public final RadioGroup rgGoFirstWaypoint;

  @NonNull
  public final RadioGroup rgHeadingMode;

  @NonNull
  public final RadioGroup rgPathMode;

  @NonNull
  public final RadioGroup rgPhotoCapture;

  @NonNull
  public final RadioGroup rgTurningMode;

  /**
   * Typed as SwitchCompat, so a view with this id but of another class fails at the assignment in
   * bind with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final SwitchCompat switchRotateGimbalPitch;

  @NonNull
  public final RobotoW400TextView txtTurningMode;

  @NonNull
  public final RobotoW400TextView txtWaypointSetting;

  @NonNull
  public final RobotoW400TextView txtWaypointTitle;

  /**
   * The five WaypointSettingEditTextButtonWidget fields come from the project's own widget class;
   * the layout must declare that class for each id, or the typed assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final WaypointSettingEditTextButtonWidget viewMissionAltitude;

  @NonNull
  public final WaypointSettingEditTextButtonWidget viewMissionCruisingSpeed;

  @NonNull
  public final WaypointSettingEditTextButtonWidget viewMissionMaxFlightSpeed;

  @NonNull
  public final WaypointSettingEditTextButtonWidget viewMissionPhotoCaptureInterval;

  @NonNull
  public final WaypointSettingEditTextButtonWidget viewMissionRepeatTime;

  /**
   * The last view that bind checks, so it is only reported missing when every earlier id was
   * found.
   */
  @NonNull
  public final RelativeLayout viewMissionSetting;

  /**
   * Performs no checks itself because bind has already rejected nulls; the argument order here
   * must stay in step with the single call at the end of bind, since many parameters share a type
   * and a swap would still compile.
   */
  private DialogFragmentMissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgDialogClose,
      @NonNull RobotoW400RadioButton rbFinishActionModeBackTo1,
      @NonNull RobotoW400RadioButton rbFinishActionModeGoHome,
      @NonNull RobotoW400RadioButton rbFinishActionModeLand,
      @NonNull RobotoW400RadioButton rbFinishActionModeNone,
      @NonNull RobotoW400RadioButton rbGoFirstWaypointPointToPoint,
      @NonNull RobotoW400RadioButton rbGoFirstWaypointSafely,
      @NonNull RobotoW400RadioButton rbHeadingModeAuto,
      @NonNull RobotoW400RadioButton rbHeadingModeByRemote,
      @NonNull RobotoW400RadioButton rbHeadingModeCustom,
      @NonNull RobotoW400RadioButton rbHeadingModeIntial,
      @NonNull RobotoW400RadioButton rbPathModeCurvedTurns,
      @NonNull RobotoW400RadioButton rbPathModeStraightLines,
      @NonNull RobotoW400RadioButton rbPhotoCaptureDistance,
      @NonNull RobotoW400RadioButton rbPhotoCaptureTime,
      @NonNull RobotoW400RadioButton rbTurningModeAntiClockWise,
      @NonNull RobotoW400RadioButton rbTurningModeClockWise, @NonNull RadioGroup rgFinishActionMode,
      @NonNull RadioGroup rgGoFirstWaypoint, @NonNull RadioGroup rgHeadingMode,
      @NonNull RadioGroup rgPathMode, @NonNull RadioGroup rgPhotoCapture,
      @NonNull RadioGroup rgTurningMode, @NonNull SwitchCompat switchRotateGimbalPitch,
      @NonNull RobotoW400TextView txtTurningMode, @NonNull RobotoW400TextView txtWaypointSetting,
      @NonNull RobotoW400TextView txtWaypointTitle,
      @NonNull WaypointSettingEditTextButtonWidget viewMissionAltitude,
      @NonNull WaypointSettingEditTextButtonWidget viewMissionCruisingSpeed,
      @NonNull WaypointSettingEditTextButtonWidget viewMissionMaxFlightSpeed,
      @NonNull WaypointSettingEditTextButtonWidget viewMissionPhotoCaptureInterval,
      @NonNull WaypointSettingEditTextButtonWidget viewMissionRepeatTime,
      @NonNull RelativeLayout viewMissionSetting) {
    // Plain reference copies; both this and container receive the same root object from bind.
    this.rootView = rootView;
    this.container = container;
    this.imgDialogClose = imgDialogClose;
    this.rbFinishActionModeBackTo1 = rbFinishActionModeBackTo1;
    this.rbFinishActionModeGoHome = rbFinishActionModeGoHome;
    this.rbFinishActionModeLand = rbFinishActionModeLand;
    this.rbFinishActionModeNone = rbFinishActionModeNone;
    this.rbGoFirstWaypointPointToPoint = rbGoFirstWaypointPointToPoint;
    this.rbGoFirstWaypointSafely = rbGoFirstWaypointSafely;
    this.rbHeadingModeAuto = rbHeadingModeAuto;
    this.rbHeadingModeByRemote = rbHeadingModeByRemote;
    this.rbHeadingModeCustom = rbHeadingModeCustom;
    this.rbHeadingModeIntial = rbHeadingModeIntial;
    this.rbPathModeCurvedTurns = rbPathModeCurvedTurns;
    this.rbPathModeStraightLines = rbPathModeStraightLines;
    this.rbPhotoCaptureDistance = rbPhotoCaptureDistance;
    this.rbPhotoCaptureTime = rbPhotoCaptureTime;
    this.rbTurningModeAntiClockWise = rbTurningModeAntiClockWise;
    this.rbTurningModeClockWise = rbTurningModeClockWise;
    this.rgFinishActionMode = rgFinishActionMode;
    this.rgGoFirstWaypoint = rgGoFirstWaypoint;
    this.rgHeadingMode = rgHeadingMode;
    this.rgPathMode = rgPathMode;
    this.rgPhotoCapture = rgPhotoCapture;
    this.rgTurningMode = rgTurningMode;
    this.switchRotateGimbalPitch = switchRotateGimbalPitch;
    this.txtTurningMode = txtTurningMode;
    this.txtWaypointSetting = txtWaypointSetting;
    this.txtWaypointTitle = txtWaypointTitle;
    this.viewMissionAltitude = viewMissionAltitude;
    this.viewMissionCruisingSpeed = viewMissionCruisingSpeed;
    this.viewMissionMaxFlightSpeed = viewMissionMaxFlightSpeed;
    this.viewMissionPhotoCaptureInterval = viewMissionPhotoCaptureInterval;
    this.viewMissionRepeatTime = viewMissionRepeatTime;
    this.viewMissionSetting = viewMissionSetting;
  }

  /**
   * Returns the view that was passed to bind, which is what a dialog or fragment should install as
   * its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflater has no parent to build LayoutParams from and the root's layout
   * width and height attributes from the XML are not applied.
   */
  @NonNull
  public static DialogFragmentMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, addView is
   * called on parent directly.
   */
  @NonNull
  public static DialogFragmentMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching even though parent is given: parent still lets the
    // inflater build proper LayoutParams for the root, while attaching manually keeps root as the
    // inflated view, because inflate with attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_fragment_mission, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so when bind throws for a missing view the inflated tree is
      // already a child of parent.
      parent.addView(root);
    }
    // Delegates the id lookups, so both inflate overloads and direct callers share one validation
    // path.
    return bind(root);
  }

  /**
   * Expects the root of a dialog_fragment_mission tree; a root that is not a ConstraintLayout
   * fails at the cast on the first line with ClassCastException.
   */
  @NonNull
  public static DialogFragmentMissionBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it still names the view that was not
    // found, which the code after the block turns into the error message.
    int id;
    // Every successful path returns from inside this labeled block, so the statements after it run
    // only when some lookup returned null and broke out.
    missingId: {
      // The cast happens before any id lookup, so a wrong root type is reported before any missing
      // child.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.img_dialog_close;
      // findChildViewById returns null when no descendant has the id; the generic return type is
      // cast to the declared variable type at the assignment.
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }
      // Lookups run in a fixed order and stop at the first null; for example, if
      // rb_heading_mode_custom is absent, the ten checks before it pass, id is left at
      // R.id.rb_heading_mode_custom, and the message names that entry only, even if later views
      // are also missing.
      id = R.id.rb_finish_action_mode_back_to_1;
      RobotoW400RadioButton rbFinishActionModeBackTo1 = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishActionModeBackTo1 == null) {
        break missingId;
      }
      id = R.id.rb_finish_action_mode_go_home;
      RobotoW400RadioButton rbFinishActionModeGoHome = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishActionModeGoHome == null) {
        break missingId;
      }
      id = R.id.rb_finish_action_mode_land;
      RobotoW400RadioButton rbFinishActionModeLand = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishActionModeLand == null) {
        break missingId;
      }
      id = R.id.rb_finish_action_mode_none;
      RobotoW400RadioButton rbFinishActionModeNone = ViewBindings.findChildViewById(rootView, id);
      if (rbFinishActionModeNone == null) {
        break missingId;
      }
      // Each check sets id before looking up so a break always reports the id just tried, never a
      // stale one from an earlier step.
      id = R.id.rb_go_first_waypoint_point_to_point;
      RobotoW400RadioButton rbGoFirstWaypointPointToPoint = ViewBindings.findChildViewById(rootView, id);
      if (rbGoFirstWaypointPointToPoint == null) {
        break missingId;
      }
      id = R.id.rb_go_first_waypoint_safely;
      RobotoW400RadioButton rbGoFirstWaypointSafely = ViewBindings.findChildViewById(rootView, id);
      if (rbGoFirstWaypointSafely == null) {
        break missingId;
      }
      id = R.id.rb_heading_mode_auto;
      RobotoW400RadioButton rbHeadingModeAuto = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadingModeAuto == null) {
        break missingId;
      }
      id = R.id.rb_heading_mode_by_remote;
      RobotoW400RadioButton rbHeadingModeByRemote = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadingModeByRemote == null) {
        break missingId;
      }
      id = R.id.rb_heading_mode_custom;
      RobotoW400RadioButton rbHeadingModeCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadingModeCustom == null) {
        break missingId;
      }
      id = R.id.rb_heading_mode_intial;
      RobotoW400RadioButton rbHeadingModeIntial = ViewBindings.findChildViewById(rootView, id);
      if (rbHeadingModeIntial == null) {
        break missingId;
      }
      id = R.id.rb_path_mode_curved_turns;
      RobotoW400RadioButton rbPathModeCurvedTurns = ViewBindings.findChildViewById(rootView, id);
      if (rbPathModeCurvedTurns == null) {
        break missingId;
      }
      id = R.id.rb_path_mode_straight_lines;
      RobotoW400RadioButton rbPathModeStraightLines = ViewBindings.findChildViewById(rootView, id);
      if (rbPathModeStraightLines == null) {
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
      // Groups are checked after all the buttons, so a layout missing both a button and a group
      // reports the button.
      id = R.id.rg_finish_action_mode;
      RadioGroup rgFinishActionMode = ViewBindings.findChildViewById(rootView, id);
      if (rgFinishActionMode == null) {
        break missingId;
      }
      id = R.id.rg_go_first_waypoint;
      RadioGroup rgGoFirstWaypoint = ViewBindings.findChildViewById(rootView, id);
      if (rgGoFirstWaypoint == null) {
        break missingId;
      }
      id = R.id.rg_heading_mode;
      RadioGroup rgHeadingMode = ViewBindings.findChildViewById(rootView, id);
      if (rgHeadingMode == null) {
        break missingId;
      }
      id = R.id.rg_path_mode;
      RadioGroup rgPathMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPathMode == null) {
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
      // A view that exists but has another class does not reach the null check; the assignment
      // fails first with ClassCastException.
      id = R.id.switch_rotate_gimbal_pitch;
      SwitchCompat switchRotateGimbalPitch = ViewBindings.findChildViewById(rootView, id);
      if (switchRotateGimbalPitch == null) {
        break missingId;
      }
      id = R.id.txt_turning_mode;
      RobotoW400TextView txtTurningMode = ViewBindings.findChildViewById(rootView, id);
      if (txtTurningMode == null) {
        break missingId;
      }
      id = R.id.txt_waypoint_setting;
      RobotoW400TextView txtWaypointSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtWaypointSetting == null) {
        break missingId;
      }
      id = R.id.txt_waypoint_title;
      RobotoW400TextView txtWaypointTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWaypointTitle == null) {
        break missingId;
      }
      // The widget lookups, like every other one in this method, only prove presence and type, not
      // that any value has been set on the widget.
      id = R.id.view_mission_altitude;
      WaypointSettingEditTextButtonWidget viewMissionAltitude = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionAltitude == null) {
        break missingId;
      }
      id = R.id.view_mission_cruising_speed;
      WaypointSettingEditTextButtonWidget viewMissionCruisingSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionCruisingSpeed == null) {
        break missingId;
      }
      id = R.id.view_mission_max_flight_speed;
      WaypointSettingEditTextButtonWidget viewMissionMaxFlightSpeed = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionMaxFlightSpeed == null) {
        break missingId;
      }
      id = R.id.view_mission_photo_capture_interval;
      WaypointSettingEditTextButtonWidget viewMissionPhotoCaptureInterval = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionPhotoCaptureInterval == null) {
        break missingId;
      }
      id = R.id.view_mission_repeat_time;
      WaypointSettingEditTextButtonWidget viewMissionRepeatTime = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionRepeatTime == null) {
        break missingId;
      }
      // Final required lookup; passing it means every field of the binding is non-null, matching
      // the NonNull annotations.
      id = R.id.view_mission_setting;
      RelativeLayout viewMissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (viewMissionSetting == null) {
        break missingId;
      }

      // Casts rootView a second time for the rootView field, so rootView and container end up
      // holding the same object.
      return new DialogFragmentMissionBinding((ConstraintLayout) rootView, container, imgDialogClose,
          rbFinishActionModeBackTo1, rbFinishActionModeGoHome, rbFinishActionModeLand,
          rbFinishActionModeNone, rbGoFirstWaypointPointToPoint, rbGoFirstWaypointSafely,
          rbHeadingModeAuto, rbHeadingModeByRemote, rbHeadingModeCustom, rbHeadingModeIntial,
          rbPathModeCurvedTurns, rbPathModeStraightLines, rbPhotoCaptureDistance,
          rbPhotoCaptureTime, rbTurningModeAntiClockWise, rbTurningModeClockWise,
          rgFinishActionMode, rgGoFirstWaypoint, rgHeadingMode, rgPathMode, rgPhotoCapture,
          rgTurningMode, switchRotateGimbalPitch, txtTurningMode, txtWaypointSetting,
          txtWaypointTitle, viewMissionAltitude, viewMissionCruisingSpeed, viewMissionMaxFlightSpeed,
          viewMissionPhotoCaptureInterval, viewMissionRepeatTime, viewMissionSetting);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example
    // com.solrilin.djidrone:id/rb_heading_mode_custom from the trace above, which is clearer in a
    // crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout and binding mismatch immediately at bind time instead of leaving a null
    // field to fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
