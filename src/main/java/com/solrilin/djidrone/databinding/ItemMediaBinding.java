/*
 * Binds the item_media layout, whose root is a FrameLayout, to typed references to its eight
 * required child views. Callers either call inflate, which creates the view tree and hands it to
 * bind, or call bind directly on a view that is already inflated. bind looks each child up once
 * and throws if any is absent, so a returned binding always holds every reference. The fields are
 * fixed at construction, and getRoot returns the same root for the binding's whole life.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgMedia;

  @NonNull
  public final AppCompatImageView itemMediaDownloaded;

  @NonNull
  public final AppCompatImageView itemMediaSelected;

  @NonNull
  public final RobotoW400TextView itemPhotoExt;

  @NonNull
  public final RobotoW400TextView itemVideoDuration;

  @NonNull
  public final LinearLayout itemViewPhoto;

  @NonNull
  public final LinearLayout itemViewVideo;

  @NonNull
  public final View viewSelectedState;

  /**
   * Private, so instances come only from bind, after each child has been found.
   */
  private ItemMediaBinding(@NonNull FrameLayout rootView, @NonNull AppCompatImageView imgMedia,
      @NonNull AppCompatImageView itemMediaDownloaded,
      @NonNull AppCompatImageView itemMediaSelected, @NonNull RobotoW400TextView itemPhotoExt,
      @NonNull RobotoW400TextView itemVideoDuration, @NonNull LinearLayout itemViewPhoto,
      @NonNull LinearLayout itemViewVideo, @NonNull View viewSelectedState) {
    this.rootView = rootView;
    this.imgMedia = imgMedia;
    this.itemMediaDownloaded = itemMediaDownloaded;
    this.itemMediaSelected = itemMediaSelected;
    this.itemPhotoExt = itemPhotoExt;
    this.itemVideoDuration = itemVideoDuration;
    this.itemViewPhoto = itemViewPhoto;
    this.itemViewVideo = itemViewVideo;
    this.viewSelectedState = viewSelectedState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params, which
    // suits views that the caller places by hand.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, and bind needs that root. The parent is still passed so the root's layout
    // attributes are resolved against it. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so when the labeled block is left early the message below names the
    // view that was not found.
    int id;
    // Each lookup breaks out of this block on the first missing view, so reaching the return means
    // all eight were found. The lookups run in a fixed order: if imgMedia and viewSelectedState
    // are both absent, the error names imgMedia and viewSelectedState is never checked.
    missingId: {
      id = R.id.imgMedia;
      AppCompatImageView imgMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgMedia == null) {
        break missingId;
      }

      id = R.id.itemMediaDownloaded;
      AppCompatImageView itemMediaDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaDownloaded == null) {
        break missingId;
      }

      id = R.id.itemMediaSelected;
      AppCompatImageView itemMediaSelected = ViewBindings.findChildViewById(rootView, id);
      if (itemMediaSelected == null) {
        break missingId;
      }

      id = R.id.itemPhotoExt;
      RobotoW400TextView itemPhotoExt = ViewBindings.findChildViewById(rootView, id);
      if (itemPhotoExt == null) {
        break missingId;
      }

      id = R.id.itemVideoDuration;
      RobotoW400TextView itemVideoDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemVideoDuration == null) {
        break missingId;
      }

      id = R.id.itemViewPhoto;
      LinearLayout itemViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (itemViewPhoto == null) {
        break missingId;
      }

      id = R.id.itemViewVideo;
      LinearLayout itemViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (itemViewVideo == null) {
        break missingId;
      }

      id = R.id.viewSelectedState;
      View viewSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectedState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new ItemMediaBinding((FrameLayout) rootView, imgMedia, itemMediaDownloaded,
          itemMediaSelected, itemPhotoExt, itemVideoDuration, itemViewPhoto, itemViewVideo,
          viewSelectedState);
    }
    // Reached only through break; turns the numeric ID into its resource name, such as the entry
    // for itemPhotoExt, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
