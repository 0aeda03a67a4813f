/*
 * Gives typed access to the views of the dialog_upgrade_firmwaree layout: two guidelines, a close
 * image, three text views and a dividing line under a ConstraintLayout root. inflate creates the
 * layout detached, adds it to the parent on request and then delegates to bind. bind resolves each
 * child by id in a fixed order and throws on the first one that is missing. The resulting object
 * never changes its views, and getRoot returns the same root it was bound to.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class DialogUpgradeFirmwareeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imgDialogClose;

  @NonNull
  public final RobotoW400TextView txtDialogContent;

  @NonNull
  public final RobotoW500TextView txtDialogFirmwareCapacity;

  @NonNull
  public final RobotoW700TextView txtDialogFirmwareVersion;

  @NonNull
  public final View viewLine;

  private DialogUpgradeFirmwareeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imgDialogClose,
      @NonNull RobotoW400TextView txtDialogContent,
      @NonNull RobotoW500TextView txtDialogFirmwareCapacity,
      @NonNull RobotoW700TextView txtDialogFirmwareVersion, @NonNull View viewLine) {
    this.rootView = rootView;
    this.container = container;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgDialogClose = imgDialogClose;
    this.txtDialogContent = txtDialogContent;
    this.txtDialogFirmwareCapacity = txtDialogFirmwareCapacity;
    this.txtDialogFirmwareVersion = txtDialogFirmwareVersion;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static DialogUpgradeFirmwareeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeFirmwareeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root while still taking
    // layout params from a non-null parent; when attachToParent is true the root is added below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_firmwaree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeFirmwareeBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id set to the missing view's id; the code
    // after the block runs only through such a break, because the block otherwise returns.
    missingId: {
      // The root is taken as the container without any search; a root of another type fails here
      // with ClassCastException before any lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookups run in this order, so if both guidelines are absent the error names guideline_end,
      // not guideline_start.
      id = R.id.guideline_end;
      // findChildViewById returns null instead of throwing when the id is absent, which is what
      // each null check depends on.
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      AppCompatImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.txt_dialog_content;
      RobotoW400TextView txtDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogContent == null) {
        break missingId;
      }

      id = R.id.txt_dialog_firmware_capacity;
      RobotoW500TextView txtDialogFirmwareCapacity = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFirmwareCapacity == null) {
        break missingId;
      }

      id = R.id.txt_dialog_firmware_version;
      RobotoW700TextView txtDialogFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtDialogFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as container, so both fields refer to
      // one object.
      return new DialogUpgradeFirmwareeBinding((ConstraintLayout) rootView, container, guidelineEnd,
          guidelineStart, imgDialogClose, txtDialogContent, txtDialogFirmwareCapacity,
          txtDialogFirmwareVersion, viewLine);
    }
    // Converts the failing id to its resource name for the message; an id with no resource name
    // makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
