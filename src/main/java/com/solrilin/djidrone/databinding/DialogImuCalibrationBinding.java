/*
 * Binds the views of the dialog_imu_calibration layout to typed public fields. inflate builds the
 * layout and passes its root to bind. bind searches for fourteen ids in order, casts each view
 * found, and builds the binding through the private constructor. The first id with no view ends
 * the search with a NullPointerException naming it. The fields are final and set once, and getRoot
 * returns the root ConstraintLayout, which is also held as container.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.CustomProgressBar;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

/**
 * An instance exists only when bind found all fourteen child views, so none of its fields is null.
 */
public final class DialogImuCalibrationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Two nested ConstraintLayouts, separate from container, each found by its own id.
   */
  @NonNull
  public final ConstraintLayout constrainIMUCalibration;

  @NonNull
  public final ConstraintLayout constrainIMUCalibrationRestart;

  /**
   * Same object as the private root: bind casts rootView and hands it in twice.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Guideline is a ConstraintLayout helper view. Both guidelines must be present under their ids,
   * or bind fails as it does for any other lookup.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRestart;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final AppCompatImageView imgIMUCalibrationOrientation;

  @NonNull
  public final AppCompatImageView imgIMUCalibrationStart;

  @NonNull
  public final LinearLayout linearIMUCalibrationStatusFail;

  @NonNull
  public final LinearLayout linearIMUCalibrationStatusSuccess;

  /**
   * A project progress-bar class. bind needs the view under progress_IMU_calibration to be this
   * type, or the assignment there throws ClassCastException.
   */
  @NonNull
  public final CustomProgressBar progressIMUCalibration;

  @NonNull
  public final RobotoW400TextView txtDialogContent;

  @NonNull
  public final RobotoW400TextView txtDialogContentHide;

  @NonNull
  public final RobotoW400TextView txtIMUCalibrationTryAgain;

  @NonNull
  public final RobotoW600TextView txtSlidingActionTitle;

  /**
   * Reached only from bind, which has already rejected missing views, so the constructor stores
   * each argument without checks.
   */
  private DialogImuCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainIMUCalibration,
      @NonNull ConstraintLayout constrainIMUCalibrationRestart,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRestart, @NonNull AppCompatImageView imgDialogClose,
      @NonNull AppCompatImageView imgIMUCalibrationOrientation,
      @NonNull AppCompatImageView imgIMUCalibrationStart,
      @NonNull LinearLayout linearIMUCalibrationStatusFail,
      @NonNull LinearLayout linearIMUCalibrationStatusSuccess,
      @NonNull CustomProgressBar progressIMUCalibration,
      @NonNull RobotoW400TextView txtDialogContent,
      @NonNull RobotoW400TextView txtDialogContentHide,
      @NonNull RobotoW400TextView txtIMUCalibrationTryAgain,
      @NonNull RobotoW600TextView txtSlidingActionTitle) {
    this.rootView = rootView;
    this.constrainIMUCalibration = constrainIMUCalibration;
    this.constrainIMUCalibrationRestart = constrainIMUCalibrationRestart;
    this.container = container;
    this.guideline = guideline;
    this.guidelineRestart = guidelineRestart;
    this.imgDialogClose = imgDialogClose;
    this.imgIMUCalibrationOrientation = imgIMUCalibrationOrientation;
    this.imgIMUCalibrationStart = imgIMUCalibrationStart;
    this.linearIMUCalibrationStatusFail = linearIMUCalibrationStatusFail;
    this.linearIMUCalibrationStatusSuccess = linearIMUCalibrationStatusSuccess;
    this.progressIMUCalibration = progressIMUCalibration;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogContentHide = txtDialogContentHide;
    this.txtIMUCalibrationTryAgain = txtIMUCalibrationTryAgain;
    this.txtSlidingActionTitle = txtSlidingActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogImuCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImuCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater would otherwise return parent
    // instead of this layout's root, which bind must receive.
    View root = inflater.inflate(R.layout.dialog_imu_calibration, parent, false);
    // attachToParent true needs a non-null parent; a null one makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id below rootView and returns a binding, or throws if one is
   * absent. rootView must be a ConstraintLayout.
   */
  @NonNull
  public static DialogImuCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // These two lookups run before the root cast, so a missing constrain_IMU_calibration is
      // reported even if the root is of the wrong class.
      id = R.id.constrain_IMU_calibration;
      ConstraintLayout constrainIMUCalibration = ViewBindings.findChildViewById(rootView, id);
      if (constrainIMUCalibration == null) {
        break missingId;
      }

      id = R.id.constrain_IMU_calibration_restart;
      ConstraintLayout constrainIMUCalibrationRestart = ViewBindings.findChildViewById(rootView, id);
      if (constrainIMUCalibrationRestart == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a root of another class throws
      // ClassCastException here only once those two views are found.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_restart;
      Guideline guidelineRestart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRestart == null) {
        break missingId;
      }

      // As before each lookup, id is set first, so a break carries the failed id out of the block.
      id = R.id.img_dialog_close;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.img_IMU_calibration_orientation;
      AppCompatImageView imgIMUCalibrationOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imgIMUCalibrationOrientation == null) {
        break missingId;
      }

      id = R.id.img_IMU_calibration_start;
      AppCompatImageView imgIMUCalibrationStart = ViewBindings.findChildViewById(rootView, id);
      if (imgIMUCalibrationStart == null) {
        break missingId;
      }

      id = R.id.linear_IMU_calibration_status_fail;
      LinearLayout linearIMUCalibrationStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (linearIMUCalibrationStatusFail == null) {
        break missingId;
      }

      id = R.id.linear_IMU_calibration_status_success;
      LinearLayout linearIMUCalibrationStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearIMUCalibrationStatusSuccess == null) {
        break missingId;
      }

      id = R.id.progress_IMU_calibration;
      CustomProgressBar progressIMUCalibration = ViewBindings.findChildViewById(rootView, id);
      if (progressIMUCalibration == null) {
        break missingId;
      }

      id = R.id.txt_dialog_content;
      RobotoW400TextView txtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContent == null) {
        break missingId;
      }

      id = R.id.txt_dialog_content_hide;
      RobotoW400TextView txtDialogContentHide = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContentHide == null) {
        break missingId;
      }

      id = R.id.txt_IMU_calibration_try_again;
      RobotoW400TextView txtIMUCalibrationTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtIMUCalibrationTryAgain == null) {
        break missingId;
      }

      id = R.id.txt_sliding_action_title;
      RobotoW600TextView txtSlidingActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. rootView is cast again for the root
      // field, giving the same object as container.
      return new DialogImuCalibrationBinding((ConstraintLayout) rootView,
          constrainIMUCalibration, constrainIMUCalibrationRestart, container, guideline,
          guidelineRestart, imgDialogClose, imgIMUCalibrationOrientation, imgIMUCalibrationStart,
          linearIMUCalibrationStatusFail, linearIMUCalibrationStatusSuccess, progressIMUCalibration,
          txtDialogContent, txtDialogContentHide, txtIMUCalibrationTryAgain, txtSlidingActionTitle);
    }
    // Gives the full resource name, e.g. "com.solrilin.djidrone:id/guideline", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type signals a view missing from the layout rather than a null argument, and
    // the resource name lets the failing view be found in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
