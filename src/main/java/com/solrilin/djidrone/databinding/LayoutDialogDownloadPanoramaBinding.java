/*
 * Holds typed references to the views of the panorama download dialog: progress bar, progress text
 * and title, with no close button. The inflate overloads inflate layout_dialog_download_panorama
 * and pass the root to bind, which finds each child by id and throws on the first one it cannot
 * find. A returned instance therefore has every field non-null, and the root ConstraintLayout
 * doubles as layoutDownloadView.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class LayoutDialogDownloadPanoramaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Private; bind is the only path that builds an instance, after all lookups succeed.
   */
  private LayoutDialogDownloadPanoramaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgressBar,
      @NonNull RobotoW300TextView downloadProgressTextView,
      @NonNull ConstraintLayout layoutDownloadView, @NonNull LinearLayout layoutTitle,
      @NonNull RobotoW400TextView txtDownloadTitle) {
    this.rootView = rootView;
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
  public static LayoutDialogDownloadPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDownloadPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here and the view is added below when asked, so bind always gets the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_dialog_download_panorama, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDownloadPanoramaBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its resource name.
    int id;
    // A failed lookup breaks out of this block with id left at that view's id, which the error
    // message after the block uses.
    missingId: {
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

      // The root is reused as layoutDownloadView, so both fields point to one view; a root of
      // another type throws ClassCastException here.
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

      return new LayoutDialogDownloadPanoramaBinding((ConstraintLayout) rootView, downloadProgressBar,
          downloadProgressTextView, layoutDownloadView, layoutTitle, txtDownloadTitle);
    }
    // Reached only by a break; for example a missing title text is reported by its
    // txtDownloadTitle resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
