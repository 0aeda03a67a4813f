/*
 * Binds the item_media_info_row layout, a LinearLayout holding a title text view and a content
 * text view. inflate creates the row and delegates to bind. bind either returns a binding with
 * both views set or throws a NullPointerException naming the one that is missing.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class ItemMediaInfoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView mediaInfoContent;

  @NonNull
  public final RobotoW400TextView mediaInfoTitle;

  private ItemMediaInfoRowBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView mediaInfoContent, @NonNull RobotoW400TextView mediaInfoTitle) {
    this.rootView = rootView;
    this.mediaInfoContent = mediaInfoContent;
    this.mediaInfoTitle = mediaInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaInfoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaInfoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false resolves the row's layout attributes against the
    // parent while still returning the row itself. The optional attach follows and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_media_info_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaInfoRowBinding bind(@NonNull View rootView) {
    int id;
    // Content is looked up before title, so if both are missing the exception names
    // mediaInfoContent.
    missingId: {
      id = R.id.mediaInfoContent;
      RobotoW400TextView mediaInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoContent == null) {
        break missingId;
      }

      id = R.id.mediaInfoTitle;
      RobotoW400TextView mediaInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaInfoTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise it throws ClassCastException.
      return new ItemMediaInfoRowBinding((LinearLayout) rootView, mediaInfoContent, mediaInfoTitle);
    }
    // Resolves the ID of the lookup that broke out into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
