/*
 * View-binding holder for a camera setting row with a required title text and a required value
 * text. inflate attaches the layout's views to the given parent and binds from that parent. bind
 * looks up the title first and then the value, throwing a NullPointerException that names the
 * first id it cannot find.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

import java.util.Objects;

public final class WidgetCameraConfigInfoBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RobotoW300TextView txtWidgetCameraConfigInfoTitle;

  @NonNull
  public final RobotoW500TextView txtWidgetCameraConfigInfoValue;

  private WidgetCameraConfigInfoBinding(@NonNull View rootView,
      @NonNull RobotoW300TextView txtWidgetCameraConfigInfoTitle,
      @NonNull RobotoW500TextView txtWidgetCameraConfigInfoValue) {
    this.rootView = rootView;
    this.txtWidgetCameraConfigInfoTitle = txtWidgetCameraConfigInfoTitle;
    this.txtWidgetCameraConfigInfoValue = txtWidgetCameraConfigInfoValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraConfigInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(2131558912, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCameraConfigInfoBinding bind(@NonNull View rootView) {
    int id;
    // If the title is absent, the value lookup never runs, so the error names the title id even
    // when both views are missing.
    missingId: {
      id = 2131363882;
      RobotoW300TextView txtWidgetCameraConfigInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigInfoTitle == null) {
        break missingId;
      }

      id = 2131363883;
      RobotoW500TextView txtWidgetCameraConfigInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigInfoValue == null) {
        break missingId;
      }

      return new WidgetCameraConfigInfoBinding(rootView, txtWidgetCameraConfigInfoTitle,
          txtWidgetCameraConfigInfoValue);
    }
    // Reached only through a break, with id still holding the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
