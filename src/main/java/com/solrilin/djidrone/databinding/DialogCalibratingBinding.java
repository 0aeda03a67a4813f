/*
 * Gives typed access to a dialog layout with a ConstraintLayout root, a close image, two body
 * texts and a title text. inflate creates the views without attaching them, adds them to the
 * parent if asked, and hands the root to bind. bind checks for each child by id in a set order and
 * builds the holder only when all four are found. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing one. container and the private root field refer
 * to the same view.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

public final class DialogCalibratingBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final RobotoW400TextView txtDialogContent;

  @NonNull
  public final RobotoW400TextView txtDialogProcessing;

  @NonNull
  public final RobotoW600TextView txtSlidingActionTitle;

  private DialogCalibratingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgDialogClose,
      @NonNull RobotoW400TextView txtDialogContent, @NonNull RobotoW400TextView txtDialogProcessing,
      @NonNull RobotoW600TextView txtSlidingActionTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgDialogClose = imgDialogClose;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogProcessing = txtDialogProcessing;
    this.txtSlidingActionTitle = txtSlidingActionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalibratingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalibratingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. When attachToParent is true, addView below
    // needs a non-null parent.
    View root = inflater.inflate(2131558492, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalibratingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first missing view, leaving id set to that view's id
    // for the message after the block.
    missingId: {
      // The root view is the container itself
      ConstraintLayout container = (ConstraintLayout) rootView;
      // Lookup order is close image, content text, processing text, then title. For example, if
      // the processing and title texts are both absent, only the processing text's id is reported.
      id = 2131362642;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = 2131363777;
      RobotoW400TextView txtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContent == null) {
        break missingId;
      }

      id = 2131363781;
      RobotoW400TextView txtDialogProcessing = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogProcessing == null) {
        break missingId;
      }

      id = 2131363862;
      RobotoW600TextView txtSlidingActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSlidingActionTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The root is passed twice, as rootView and
      // container.
      return new DialogCalibratingBinding((ConstraintLayout) rootView, container, imgDialogClose,
          txtDialogContent, txtDialogProcessing, txtSlidingActionTitle);
    }
    // getResourceName converts the last attempted id into a name, so the message shows the
    // layout's view name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
