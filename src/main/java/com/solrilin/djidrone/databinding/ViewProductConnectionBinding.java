/*
 * Holds typed references to the root LinearLayout of view_product_connection and its two required
 * children, found by plain id lookup with no binding expressions. Both inflate overloads inflate
 * the layout and then pass the result to bind. bind looks up each child by id and either returns a
 * new binding or throws when a child is absent. Because bind casts the root to LinearLayout, any
 * view handed to it must be a LinearLayout.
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

public final class ViewProductConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView txtProductStatus;

  @NonNull
  public final View viewProductConnection;

  private ViewProductConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView txtProductStatus, @NonNull View viewProductConnection) {
    this.rootView = rootView;
    this.txtProductStatus = txtProductStatus;
    this.viewProductConnection = viewProductConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProductConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view afterwards, so the root still gets the
    // parent's layout parameters. If attachToParent is true, parent must not be null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_product_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProductConnectionBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup skip the constructor while id still names the
    // view that was not found.
    missingId: {
      id = R.id.txtProductStatus;
      RobotoW400TextView txtProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtProductStatus == null) {
        break missingId;
      }

      id = R.id.viewProductConnection;
      View viewProductConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewProductConnection == null) {
        break missingId;
      }

      return new ViewProductConnectionBinding((LinearLayout) rootView, txtProductStatus,
          viewProductConnection);
    }
    // Turns the numeric id into its resource name for the message. For example, if only the second
    // lookup fails, the message names id/viewProductConnection with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
