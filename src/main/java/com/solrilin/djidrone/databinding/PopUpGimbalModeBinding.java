/*
 * Wraps the pop_up_gimbal_mode layout, whose root must be a LinearLayout, with typed references to
 * its three text views. Either inflate overload produces a detached or parent-attached root and
 * then calls bind. bind resolves every child by id before the holder is built, so a holder never
 * exists with a missing view.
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

public final class PopUpGimbalModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView txtGimbalFPV;

  @NonNull
  public final RobotoW400TextView txtGimbalFree;

  @NonNull
  public final RobotoW400TextView txtGimbalYawFollow;

  private PopUpGimbalModeBinding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView txtGimbalFPV, @NonNull RobotoW400TextView txtGimbalFree,
      @NonNull RobotoW400TextView txtGimbalYawFollow) {
    this.rootView = rootView;
    this.txtGimbalFPV = txtGimbalFPV;
    this.txtGimbalFree = txtGimbalFree;
    this.txtGimbalYawFollow = txtGimbalYawFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopUpGimbalModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopUpGimbalModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply only layout parameters, so root is always the
    // layout's own top view. Attaching then happens through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_up_gimbal_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopUpGimbalModeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first. If txtGimbalFree were absent, the break leaves id equal to
    // R.id.txtGimbalFree and the exception below reports that resource name.
    missingId: {
      id = R.id.txtGimbalFPV;
      RobotoW400TextView txtGimbalFPV = ViewBindings.findChildViewById(rootView, id);
      if (txtGimbalFPV == null) {
        break missingId;
      }

      id = R.id.txtGimbalFree;
      RobotoW400TextView txtGimbalFree = ViewBindings.findChildViewById(rootView, id);
      if (txtGimbalFree == null) {
        break missingId;
      }

      id = R.id.txtGimbalYawFollow;
      RobotoW400TextView txtGimbalYawFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtGimbalYawFollow == null) {
        break missingId;
      }

      return new PopUpGimbalModeBinding((LinearLayout) rootView, txtGimbalFPV, txtGimbalFree,
          txtGimbalYawFollow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
