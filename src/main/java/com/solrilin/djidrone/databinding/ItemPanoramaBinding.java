/*
 * Binds the item_panorama layout, a FrameLayout with two image views and five text views, to typed
 * fields. inflate creates the tree and passes it to bind. bind resolves all seven children in
 * order and returns a binding only when each is present; otherwise it throws a
 * NullPointerException naming the first missing ID. The binding keeps these references unchanged,
 * and getRoot returns the FrameLayout.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class ItemPanoramaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgPano;

  @NonNull
  public final AppCompatImageView imgPanoState;

  @NonNull
  public final RobotoW400TextView txtPanoCreator;

  @NonNull
  public final RobotoW400TextView txtPanoImageCount;

  @NonNull
  public final RobotoW400TextView txtPanoOrientation;

  @NonNull
  public final RobotoW400TextView txtPanoRsSize;

  @NonNull
  public final RobotoW400TextView txtPanoState;

  /**
   * Private, so every instance has passed bind's checks.
   */
  private ItemPanoramaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgPano,
      @NonNull AppCompatImageView imgPanoState, @NonNull RobotoW400TextView txtPanoCreator,
      @NonNull RobotoW400TextView txtPanoImageCount,
      @NonNull RobotoW400TextView txtPanoOrientation, @NonNull RobotoW400TextView txtPanoRsSize,
      @NonNull RobotoW400TextView txtPanoState) {
    this.rootView = rootView;
    this.imgPano = imgPano;
    this.imgPanoState = imgPanoState;
    this.txtPanoCreator = txtPanoCreator;
    this.txtPanoImageCount = txtPanoImageCount;
    this.txtPanoOrientation = txtPanoOrientation;
    this.txtPanoRsSize = txtPanoRsSize;
    this.txtPanoState = txtPanoState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanoramaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the panorama root itself, which bind needs. The
    // optional addView afterwards requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_panorama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanoramaBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the path after the block knows which ID failed.
    int id;
    // Lookups run imgPano, imgPanoState, then the five text views. A missing txtPanoCreator stops
    // the search there, so the four text views after it are not checked.
    missingId: {
      id = R.id.imgPano;
      AppCompatImageView imgPano = ViewBindings.findChildViewById(rootView, id);
      if (imgPano == null) {
        break missingId;
      }

      id = R.id.imgPanoState;
      AppCompatImageView imgPanoState = ViewBindings.findChildViewById(rootView, id);
      if (imgPanoState == null) {
        break missingId;
      }

      id = R.id.txtPanoCreator;
      RobotoW400TextView txtPanoCreator = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoCreator == null) {
        break missingId;
      }

      id = R.id.txtPanoImageCount;
      RobotoW400TextView txtPanoImageCount = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoImageCount == null) {
        break missingId;
      }

      id = R.id.txtPanoOrientation;
      RobotoW400TextView txtPanoOrientation = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoOrientation == null) {
        break missingId;
      }

      id = R.id.txtPanoRsSize;
      RobotoW400TextView txtPanoRsSize = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoRsSize == null) {
        break missingId;
      }

      id = R.id.txtPanoState;
      RobotoW400TextView txtPanoState = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoState == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a FrameLayout.
      return new ItemPanoramaBinding((FrameLayout) rootView, imgPano, imgPanoState, txtPanoCreator,
          txtPanoImageCount, txtPanoOrientation, txtPanoRsSize, txtPanoState);
    }
    // getResourceName turns the numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
