/*
 * Binds the two image views of the widget_gps_signal layout to typed, non-null fields. bind looks
 * up each required child by ID under a given root and throws with the resource name of the first
 * one it cannot find. inflate adds the layout into a parent and then binds against that parent, so
 * the parent itself becomes the binding root.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;

import java.util.Objects;

public final class WidgetGpsSignalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView imgWidgetIcon;

  @NonNull
  public final AppCompatImageView imgWidgetSignalIcon;

  private WidgetGpsSignalBinding(@NonNull View rootView, @NonNull AppCompatImageView imgWidgetIcon,
      @NonNull AppCompatImageView imgWidgetSignalIcon) {
    this.rootView = rootView;
    this.imgWidgetIcon = imgWidgetIcon;
    this.imgWidgetSignalIcon = imgWidgetSignalIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetGpsSignalBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID that was not found. Reaching the return means both views exist.
    missingId: {
      id = R.id.imgWidgetIcon;
      AppCompatImageView imgWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetIcon == null) {
        break missingId;
      }

      id = R.id.imgWidgetSignalIcon;
      AppCompatImageView imgWidgetSignalIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetSignalIcon == null) {
        break missingId;
      }

      return new WidgetGpsSignalBinding(rootView, imgWidgetIcon, imgWidgetSignalIcon);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetGpsSignalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, inflate attaches the inflated views to that parent, so the lookups
    // in bind search the parent's subtree.
    inflater.inflate(R.layout.widget_gps_signal, parent);
    return WidgetGpsSignalBinding.bind(parent);
  }
}
