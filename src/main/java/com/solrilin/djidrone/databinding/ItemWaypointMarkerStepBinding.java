/*
 * Binds the item_waypoint_marker_step layout, a LinearLayout root holding a symbol image, an
 * altitude text and a step text, to typed public fields. The inflate overloads create the tree and
 * hand it to bind, which can also wrap a view inflated elsewhere. bind checks each child in turn.
 * It throws a NullPointerException with the missing ID's resource name rather than returning a
 * partly filled binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemWaypointMarkerStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgSymbol;

  @NonNull
  public final RobotoW500TextView txtAltitude;

  @NonNull
  public final RobotoW700TextView txtStep;

  private ItemWaypointMarkerStepBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgSymbol, @NonNull RobotoW500TextView txtAltitude,
      @NonNull RobotoW700TextView txtStep) {
    this.rootView = rootView;
    this.imgSymbol = imgSymbol;
    this.txtAltitude = txtAltitude;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaypointMarkerStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaypointMarkerStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater build layout params for the root
    // from the parent, so those params are in place for the later addView.
    View root = inflater.inflate(R.layout.item_waypoint_marker_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaypointMarkerStepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block stands in for a chain of nested ifs. Any failed lookup breaks straight to
    // the error path, with id holding the ID just tried.
    missingId: {
      id = R.id.img_symbol;
      AppCompatImageView imgSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgSymbol == null) {
        break missingId;
      }

      id = R.id.txt_altitude;
      RobotoW500TextView txtAltitude = ViewBindings.findChildViewById(rootView, id);
      if (txtAltitude == null) {
        break missingId;
      }

      id = R.id.txt_step;
      RobotoW700TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      // Reaching this line means img_symbol, txt_altitude and txt_step were all found. The root
      // cast assumes a LinearLayout root.
      return new ItemWaypointMarkerStepBinding((LinearLayout) rootView, imgSymbol, txtAltitude,
          txtStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
