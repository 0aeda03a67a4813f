/*
 * View-binding holder for a battery widget layout whose views are attached to a parent. inflate
 * adds the layout's views to the given parent, and bind then finds four required children by id
 * beneath that parent. bind stops at the first id it cannot find and throws a NullPointerException
 * carrying that id's resource name, so an instance exists only when all four views are present.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW400TextView;

import com.solrilin.djidrone.R;

import java.util.Objects;

public final class WidgetAircraftBatteryBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgWidgetIcon;

  @NonNull
  public final RobotoW400TextView txtWidgetMah;

  @NonNull
  public final RobotoW400TextView txtWidgetPercent;

  private WidgetAircraftBatteryBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView imgWidgetIcon, @NonNull RobotoW400TextView txtWidgetMah,
      @NonNull RobotoW400TextView txtWidgetPercent) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.imgWidgetIcon = imgWidgetIcon;
    this.txtWidgetMah = txtWidgetMah;
    this.txtWidgetPercent = txtWidgetPercent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetAircraftBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout's views are attached to it and bound from it; null
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(2131558911, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetAircraftBatteryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // which the code below turns into a resource name.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131362723;
      AppCompatImageView imgWidgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgWidgetIcon == null) {
        break missingId;
      }

      id = 2131363888;
      RobotoW400TextView txtWidgetMah = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetMah == null) {
        break missingId;
      }

      id = 2131363889;
      RobotoW400TextView txtWidgetPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetPercent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new WidgetAircraftBatteryBinding(rootView, barrier, imgWidgetIcon, txtWidgetMah,
          txtWidgetPercent);
    }
    // getResourceName throws Resources.NotFoundException if the id has no name in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
