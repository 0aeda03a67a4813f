/*
 * Holds typed references to the views of the download dialog layout, so callers reach the close
 * button, progress bar, progress text and title without repeated lookups. A caller either uses an
 * inflate overload, which ends in bind, or passes an already inflated root straight to bind. bind
 * looks up each required child by id and throws if one is absent, so a returned instance has every
 * field set. getRoot returns the root ConstraintLayout, which also serves as layoutDownloadView.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class LayoutDialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseDownload;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final RobotoW300TextView downloadProgressTextView;

  @NonNull
  public final ConstraintLayout layoutDownloadView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RobotoW400TextView txtDownloadTitle;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutDialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseDownload, @NonNull ProgressBar downloadProgressBar,
      @NonNull RobotoW300TextView downloadProgressTextView,
      @NonNull ConstraintLayout layoutDownloadView, @NonNull LinearLayout layoutTitle,
      @NonNull RobotoW400TextView txtDownloadTitle) {
    this.rootView = rootView;
    this.btnCloseDownload = btnCloseDownload;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadProgressTextView = downloadProgressTextView;
    this.layoutDownloadView = layoutDownloadView;
    this.layoutTitle = layoutTitle;
    this.txtDownloadTitle = txtDownloadTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand below; the parent still supplies layout
    // params, and bind runs on the root however the flag is set.
    View root = inflater.inflate(R.layout.layout_dialog_download, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // Each null lookup breaks out of this block with id still holding the view that was not found,
    // so the code after the block can name that view in the error.
    missingId: {
      id = R.id.btnCloseDownload;
      AppCompatImageView btnCloseDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDownload == null) {
        break missingId;
      }

      id = R.id.downloadProgressBar;
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.downloadProgressTextView;
      RobotoW300TextView downloadProgressTextView = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressTextView == null) {
        break missingId;
      }

      // The root itself is used as layoutDownloadView, so the two fields refer to one view; a root
      // that is not a ConstraintLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      ConstraintLayout layoutDownloadView = (ConstraintLayout) rootView;

      id = R.id.layoutTitle;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txtDownloadTitle;
      RobotoW400TextView txtDownloadTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDownloadTitle == null) {
        break missingId;
      }

      return new LayoutDialogDownloadBinding((ConstraintLayout) rootView, btnCloseDownload,
          downloadProgressBar, downloadProgressTextView, layoutDownloadView, layoutTitle,
          txtDownloadTitle);
    }
    // Reached only through a break; the id becomes its full resource name, so a missing close
    // button is reported under its btnCloseDownload entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
