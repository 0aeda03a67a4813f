/*
 * Gives typed access to the pop_up_map_type_2 layout: a LinearLayout root containing three
 * LinearLayout children. The single-argument inflate delegates to the three-argument form with no
 * parent. Both forms end in bind, which also works on a view tree inflated elsewhere.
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

public final class PopUpMapType2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearHybrid;

  @NonNull
  public final LinearLayout linearSatellite;

  @NonNull
  public final LinearLayout linearStandard;

  private PopUpMapType2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearHybrid,
      @NonNull LinearLayout linearSatellite, @NonNull LinearLayout linearStandard) {
    this.rootView = rootView;
    this.linearHybrid = linearHybrid;
    this.linearSatellite = linearSatellite;
    this.linearStandard = linearStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpMapType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout parameters for the root,
    // so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMapType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_map_type_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMapType2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.linearHybrid;
      LinearLayout linearHybrid = ViewBindings.findChildViewById(rootView, id);
      if (linearHybrid == null) {
        break missingId;
      }

      id = R.id.linearSatellite;
      LinearLayout linearSatellite = ViewBindings.findChildViewById(rootView, id);
      if (linearSatellite == null) {
        break missingId;
      }

      id = R.id.linearStandard;
      LinearLayout linearStandard = ViewBindings.findChildViewById(rootView, id);
      if (linearStandard == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout. A view of another type gives a
      // ClassCastException even after all three children were found.
      return new PopUpMapType2Binding((LinearLayout) rootView, linearHybrid, linearSatellite,
          linearStandard);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
