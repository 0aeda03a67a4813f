/*
 * Holds typed references to the views of the item_panorama_file layout, which is a FrameLayout
 * root with an image view and a text view. Callers can inflate the layout through either inflate
 * overload, and both end in bind. Callers can also pass an already inflated view straight to bind.
 * bind looks up each child by ID and throws a NullPointerException naming the first ID it cannot
 * find, so a returned binding always has every field set.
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
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public final class ItemPanoramaFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgPanoFile;

  @NonNull
  public final RobotoW500TextView txtPanoFileName;

  private ItemPanoramaFileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgPanoFile, @NonNull RobotoW500TextView txtPanoFileName) {
    this.rootView = rootView;
    this.imgPanoFile = imgPanoFile;
    this.txtPanoFileName = txtPanoFileName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanoramaFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanoramaFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attachment, so the parent only supplies layout params and
    // attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_panorama_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanoramaFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_pano_file;
      AppCompatImageView imgPanoFile = ViewBindings.findChildViewById(rootView, id);
      if (imgPanoFile == null) {
        break missingId;
      }

      id = R.id.txt_pano_file_name;
      RobotoW500TextView txtPanoFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtPanoFileName == null) {
        break missingId;
      }

      return new ItemPanoramaFileBinding((FrameLayout) rootView, imgPanoFile, txtPanoFileName);
    }
    // Reached only through a break, so id still holds the last ID tried and the message names the
    // view that was missing. For example, if the image lookup failed, the message names
    // img_pano_file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
