/*
 * Binds the item_ds_restore layout, whose top view is a RippleView holding two text views. inflate
 * creates the tree and passes it to bind. bind looks up the two text views by id and throws a
 * NullPointerException naming the first one absent. The ripple itself is taken from the top view
 * rather than looked up, so rootView and rpRestoreView hold the same object.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemDsRestoreBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final RobotoW700TextView restoreTextView;

  @NonNull
  public final RobotoW700TextView restoreTitle;

  /**
   * This refers to the same object as rootView and getRoot(). It is a field of its own so callers
   * can reach the ripple by name.
   */
  @NonNull
  public final RippleView rpRestoreView;

  private ItemDsRestoreBinding(@NonNull RippleView rootView,
      @NonNull RobotoW700TextView restoreTextView, @NonNull RobotoW700TextView restoreTitle,
      @NonNull RippleView rpRestoreView) {
    this.rootView = rootView;
    this.restoreTextView = restoreTextView;
    this.restoreTitle = restoreTitle;
    this.rpRestoreView = rpRestoreView;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsRestoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDsRestoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ds_restore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsRestoreBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.restore_text_view;
      RobotoW700TextView restoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (restoreTextView == null) {
        break missingId;
      }

      id = R.id.restore_title;
      RobotoW700TextView restoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (restoreTitle == null) {
        break missingId;
      }

      // The ripple is the top view itself, taken by cast rather than by findChildViewById, so it
      // can never be reported as missing.
      RippleView rpRestoreView = (RippleView) rootView;

      return new ItemDsRestoreBinding((RippleView) rootView, restoreTextView, restoreTitle,
          rpRestoreView);
    }
    // Only restore_text_view or restore_title can reach here, since the ripple is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
