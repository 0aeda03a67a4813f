/*
 * Binds the item_media_category layout, rooted in a LinearLayout, to its two text views,
 * mediaBatchSelection and mediaCategory. inflate builds the tree and passes it to bind, which
 * finds both children or throws, so a returned binding never holds a null field.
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

public final class ItemMediaCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView mediaBatchSelection;

  @NonNull
  public final RobotoW400TextView mediaCategory;

  private ItemMediaCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView mediaBatchSelection,
      @NonNull RobotoW400TextView mediaCategory) {
    this.rootView = rootView;
    this.mediaBatchSelection = mediaBatchSelection;
    this.mediaCategory = mediaCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated LinearLayout rather than the parent. Attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_media_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaCategoryBinding bind(@NonNull View rootView) {
    // Records which lookup failed. mediaBatchSelection is tried first, then mediaCategory, so if
    // both are missing the message names mediaBatchSelection.
    int id;
    missingId: {
      id = R.id.mediaBatchSelection;
      RobotoW400TextView mediaBatchSelection = ViewBindings.findChildViewById(rootView, id);
      if (mediaBatchSelection == null) {
        break missingId;
      }

      id = R.id.mediaCategory;
      RobotoW400TextView mediaCategory = ViewBindings.findChildViewById(rootView, id);
      if (mediaCategory == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemMediaCategoryBinding((LinearLayout) rootView, mediaBatchSelection,
          mediaCategory);
    }
    // Only reached through break; the message carries the resource name of the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
