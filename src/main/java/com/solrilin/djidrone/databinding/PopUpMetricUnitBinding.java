/*
 * Connects the pop_up_metric_unit layout to code through a holder with a LinearLayout root and
 * three text views. inflate creates the tree, optionally attaches it to a parent, and passes the
 * root to bind. bind resolves each child by id and is the only path to the private constructor.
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

public final class PopUpMetricUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView txtMetricUnitImperial;

  @NonNull
  public final RobotoW400TextView txtMetricUnitMetricKMS;

  @NonNull
  public final RobotoW400TextView txtMetricUnitMetricMS;

  /**
   * Stores the views as given; bind has already checked all four arguments for null.
   */
  private PopUpMetricUnitBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView txtMetricUnitImperial,
      @NonNull RobotoW400TextView txtMetricUnitMetricKMS,
      @NonNull RobotoW400TextView txtMetricUnitMetricMS) {
    this.rootView = rootView;
    this.txtMetricUnitImperial = txtMetricUnitImperial;
    this.txtMetricUnitMetricKMS = txtMetricUnitMetricKMS;
    this.txtMetricUnitMetricMS = txtMetricUnitMetricMS;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the result is detached, and the caller must add it to
   * a container.
   */
  @NonNull
  public static PopUpMetricUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpMetricUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_up_metric_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpMetricUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field order sets the check order: Imperial, then MetricKMS, then MetricMS. If both KMS and
      // MS are missing, only MetricKMS appears in the exception.
      id = R.id.txtMetricUnitImperial;
      RobotoW400TextView txtMetricUnitImperial = ViewBindings.findChildViewById(rootView, id);
      if (txtMetricUnitImperial == null) {
        break missingId;
      }

      id = R.id.txtMetricUnitMetricKMS;
      RobotoW400TextView txtMetricUnitMetricKMS = ViewBindings.findChildViewById(rootView, id);
      if (txtMetricUnitMetricKMS == null) {
        break missingId;
      }

      id = R.id.txtMetricUnitMetricMS;
      RobotoW400TextView txtMetricUnitMetricMS = ViewBindings.findChildViewById(rootView, id);
      if (txtMetricUnitMetricMS == null) {
        break missingId;
      }

      return new PopUpMetricUnitBinding((LinearLayout) rootView, txtMetricUnitImperial,
          txtMetricUnitMetricKMS, txtMetricUnitMetricMS);
    }
    // The message is the fixed prefix followed by the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
