/*
 * Maps the pop_up_map_type layout to a holder exposing its LinearLayout root and three
 * RobotoW400TextView children. Callers inflate through either overload or bind an existing tree.
 * On every path, bind checks the children in the order hybrid, normal, satellite and throws on the
 * first that is absent. The public fields are therefore set only once all lookups have succeeded.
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

public final class PopUpMapTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView txtMapTypeHybrid;

  @NonNull
  public final RobotoW400TextView txtMapTypeNormal;

  @NonNull
  public final RobotoW400TextView txtMapTypeSatellite;

  /**
   * The constructor is private so that instances come only from bind, after each view has been
   * found.
   */
  private PopUpMapTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView txtMapTypeHybrid, @NonNull RobotoW400TextView txtMapTypeNormal,
      @NonNull RobotoW400TextView txtMapTypeSatellite) {
    this.rootView = rootView;
    this.txtMapTypeHybrid = txtMapTypeHybrid;
    this.txtMapTypeNormal = txtMapTypeNormal;
    this.txtMapTypeSatellite = txtMapTypeSatellite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpMapTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMapTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the later addView is the only attach
    // step. bind always gets the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.pop_up_map_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMapTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtMapTypeHybrid;
      RobotoW400TextView txtMapTypeHybrid = ViewBindings.findChildViewById(rootView, id);
      if (txtMapTypeHybrid == null) {
        break missingId;
      }

      // If txtMapTypeNormal is missing, the hybrid lookup has already succeeded, but its result is
      // dropped and nothing is built.
      id = R.id.txtMapTypeNormal;
      RobotoW400TextView txtMapTypeNormal = ViewBindings.findChildViewById(rootView, id);
      if (txtMapTypeNormal == null) {
        break missingId;
      }

      id = R.id.txtMapTypeSatellite;
      RobotoW400TextView txtMapTypeSatellite = ViewBindings.findChildViewById(rootView, id);
      if (txtMapTypeSatellite == null) {
        break missingId;
      }

      return new PopUpMapTypeBinding((LinearLayout) rootView, txtMapTypeHybrid, txtMapTypeNormal,
          txtMapTypeSatellite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
