/*
 * Binds the item_preflight_check layout, whose RelativeLayout root holds two text views of
 * different weights and a plain View named viewState. inflate creates the view tree and hands it
 * to bind, and bind may also be called on a view inflated elsewhere. Lookups run in the order
 * txt_action, txt_content, view_state. The first one that returns null aborts the whole bind with
 * an exception.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public final class ItemPreflightCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RobotoW500TextView txtAction;

  @NonNull
  public final RobotoW400TextView txtContent;

  /**
   * Held as a plain View, so whatever view type sits under view_state in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View viewState;

  private ItemPreflightCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull RobotoW500TextView txtAction, @NonNull RobotoW400TextView txtContent,
      @NonNull View viewState) {
    this.rootView = rootView;
    this.txtAction = txtAction;
    this.txtContent = txtContent;
    this.viewState = viewState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreflightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreflightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preflight_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreflightCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching. Breaking out of this labelled block skips
    // the constructor and lands on the error path with that ID still set.
    missingId: {
      id = R.id.txt_action;
      RobotoW500TextView txtAction = ViewBindings.findChildViewById(rootView, id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txt_content;
      RobotoW400TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.view_state;
      View viewState = ViewBindings.findChildViewById(rootView, id);
      if (viewState == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemPreflightCheckBinding((RelativeLayout) rootView, txtAction, txtContent,
          viewState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
