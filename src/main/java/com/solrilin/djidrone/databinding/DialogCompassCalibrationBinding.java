/*
 * Gives typed access to a compass calibration dialog. The layout has a ConstraintLayout root, an
 * inner ConstraintLayout, a guideline, orientation, start and close images, fail and success
 * status layouts, and step, try-again, content and title texts. inflate creates the tree detached,
 * optionally attaches it, and calls bind. bind looks up all eleven children by id, stops at the
 * first missing one and throws with its resource name; otherwise it fills every field. Unlike the
 * other dialogs here, bind checks one child before it casts the root.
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

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

public final class DialogCompassCalibrationBinding implements ViewBinding {

  /**
   * The same object as container; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner layout found by id; it is distinct from the root container.
   */
  @NonNull
  public final ConstraintLayout constrainCompassCalibration;

  @NonNull
  public final ConstraintLayout container;

  /**
   * The Guideline is looked up like any other child, and its absence makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgCompassCalibrationOrientation;

  @NonNull
  public final AppCompatImageView imgCompassCalibrationStart;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  /**
   * Both the fail and success status layouts are required to exist in the tree; bind does not
   * accept one without the other.
   */
  @NonNull
  public final LinearLayout linearCompassCalibrationStatusFail;

  @NonNull
  public final LinearLayout linearCompassCalibrationStatusSuccess;

  @NonNull
  public final RobotoW400TextView txtCompassCalibrationStep;

  @NonNull
  public final RobotoW400TextView txtCompassCalibrationTryAgain;

  @NonNull
  public final RobotoW400TextView txtDialogContent;

  @NonNull
  public final RobotoW600TextView txtSlidingActionTitle;

  /**
   * Every argument is stored unchanged. bind passes the root twice, as rootView and container.
   */
  private DialogCompassCalibrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainCompassCalibration,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgCompassCalibrationOrientation,
      @NonNull AppCompatImageView imgCompassCalibrationStart,
      @NonNull AppCompatImageView imgDialogClose,
      @NonNull LinearLayout linearCompassCalibrationStatusFail,
      @NonNull LinearLayout linearCompassCalibrationStatusSuccess,
      @NonNull RobotoW400TextView txtCompassCalibrationStep,
      @NonNull RobotoW400TextView txtCompassCalibrationTryAgain,
      @NonNull RobotoW400TextView txtDialogContent,
      @NonNull RobotoW600TextView txtSlidingActionTitle) {
    this.rootView = rootView;
    this.constrainCompassCalibration = constrainCompassCalibration;
    this.container = container;
    this.guideline = guideline;
    this.imgCompassCalibrationOrientation = imgCompassCalibrationOrientation;
    this.imgCompassCalibrationStart = imgCompassCalibrationStart;
    this.imgDialogClose = imgDialogClose;
    this.linearCompassCalibrationStatusFail = linearCompassCalibrationStatusFail;
    this.linearCompassCalibrationStatusSuccess = linearCompassCalibrationStatusSuccess;
    this.txtCompassCalibrationStep = txtCompassCalibrationStep;
    this.txtCompassCalibrationTryAgain = txtCompassCalibrationTryAgain;
    this.txtDialogContent = txtDialogContent;
    this.txtSlidingActionTitle = txtSlidingActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompassCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. When attachToParent
    // is true, the parent must be non-null for addView.
    View root = inflater.inflate(2131558493, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompassCalibrationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being looked up, so a break leaves the missing view's id
    // for the exception below.
    missingId: {
      // This lookup runs before the root cast. So a root of the wrong type that also lacks this
      // child throws the missing-view exception, not ClassCastException.
      id = 2131362121;
      ConstraintLayout constrainCompassCalibration = ViewBindings.findChildViewById(rootView, id);
      if (constrainCompassCalibration == null) {
        break missingId;
      }

      // The root view is the container itself
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = 2131362488;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The next two ids differ only in their last digit. Each is still a separate required
      // lookup, and either one missing stops bind.
      id = 2131362636;
      AppCompatImageView imgCompassCalibrationOrientation = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassCalibrationOrientation == null) {
        break missingId;
      }

      id = 2131362637;
      AppCompatImageView imgCompassCalibrationStart = ViewBindings.findChildViewById(rootView, id);
      if (imgCompassCalibrationStart == null) {
        break missingId;
      }

      // This close-image id is the same value DialogCalibratingBinding uses for its close image,
      // so both holders expect that id in their layouts.
      id = 2131362642;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = 2131362828;
      LinearLayout linearCompassCalibrationStatusFail = ViewBindings.findChildViewById(rootView, id);
      if (linearCompassCalibrationStatusFail == null) {
        break missingId;
      }

      id = 2131362829;
      LinearLayout linearCompassCalibrationStatusSuccess = ViewBindings.findChildViewById(rootView, id);
      if (linearCompassCalibrationStatusSuccess == null) {
        break missingId;
      }

      // The step and try-again texts are checked in this order. If both are missing, only the step
      // text's id appears in the message.
      id = 2131363769;
      RobotoW400TextView txtCompassCalibrationStep = ViewBindings.findChildViewById(rootView, id);
      if (txtCompassCalibrationStep == null) {
        break missingId;
      }

      id = 2131363770;
      RobotoW400TextView txtCompassCalibrationTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtCompassCalibrationTryAgain == null) {
        break missingId;
      }

      // The content and title ids match the ones DialogCalibratingBinding looks up for its content
      // and title texts.
      id = 2131363777;
      RobotoW400TextView txtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContent == null) {
        break missingId;
      }

      id = 2131363862;
      RobotoW600TextView txtSlidingActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views, so every non-null field
      // holds a real view.
      return new DialogCompassCalibrationBinding((ConstraintLayout) rootView,
          constrainCompassCalibration, container, guideline, imgCompassCalibrationOrientation,
          imgCompassCalibrationStart, imgDialogClose, linearCompassCalibrationStatusFail,
          linearCompassCalibrationStatusSuccess, txtCompassCalibrationStep,
          txtCompassCalibrationTryAgain, txtDialogContent, txtSlidingActionTitle);
    }
    // Reached only through a break. The stored id is turned into its resource name so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
