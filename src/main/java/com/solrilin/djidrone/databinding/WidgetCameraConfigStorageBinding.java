/*
 * View-binding holder for a camera storage panel made of a barrier and four text views: a storage
 * name, a format, and a capacity title and value. inflate attaches the layout's views to the given
 * parent, then binds from that parent, so the parent becomes the binding root. bind checks the
 * five ids in a fixed order, barrier first and name last. The first one not found is reported by
 * resource name in a NullPointerException, and the constructor runs only after all five are found.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW300TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

import com.solrilin.djidrone.R;

import java.util.Objects;

public final class WidgetCameraConfigStorageBinding implements ViewBinding {
  /**
   * The parent the layout was inflated into, or the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier is a constraint-layout helper that draws nothing, but bind still requires it, so a
   * layout without it cannot be bound.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final RobotoW300TextView txtWidgetCameraConfigStorageCapacityTitle;

  @NonNull
  public final RobotoW500TextView txtWidgetCameraConfigStorageCapacityValue;

  @NonNull
  public final RobotoW500TextView txtWidgetCameraConfigStorageFormat;

  @NonNull
  public final RobotoW300TextView txtWidgetCameraConfigStorageName;

  /**
   * Stores the references as found; it is private, so bind is the only way to build an instance.
   */
  private WidgetCameraConfigStorageBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull RobotoW300TextView txtWidgetCameraConfigStorageCapacityTitle,
      @NonNull RobotoW500TextView txtWidgetCameraConfigStorageCapacityValue,
      @NonNull RobotoW500TextView txtWidgetCameraConfigStorageFormat,
      @NonNull RobotoW300TextView txtWidgetCameraConfigStorageName) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.txtWidgetCameraConfigStorageCapacityTitle = txtWidgetCameraConfigStorageCapacityTitle;
    this.txtWidgetCameraConfigStorageCapacityValue = txtWidgetCameraConfigStorageCapacityValue;
    this.txtWidgetCameraConfigStorageFormat = txtWidgetCameraConfigStorageFormat;
    this.txtWidgetCameraConfigStorageName = txtWidgetCameraConfigStorageName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCameraConfigStorageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null fails here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // Inflates with the parent as root, which attaches the layout's views to it; the next line
    // binds from that parent.
    inflater.inflate(2131558913, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetCameraConfigStorageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search below rootView, and a null result triggers the break. For example, if the
    // barrier is present but the format view is missing, id holds the format view's id when the
    // block is left.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131363884;
      RobotoW300TextView txtWidgetCameraConfigStorageCapacityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigStorageCapacityTitle == null) {
        break missingId;
      }

      id = 2131363885;
      RobotoW500TextView txtWidgetCameraConfigStorageCapacityValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigStorageCapacityValue == null) {
        break missingId;
      }

      id = 2131363886;
      RobotoW500TextView txtWidgetCameraConfigStorageFormat = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigStorageFormat == null) {
        break missingId;
      }

      id = 2131363887;
      RobotoW300TextView txtWidgetCameraConfigStorageName = ViewBindings.findChildViewById(rootView, id);
      if (txtWidgetCameraConfigStorageName == null) {
        break missingId;
      }

      // Reached only when all five lookups have succeeded.
      return new WidgetCameraConfigStorageBinding(rootView, barrier,
          txtWidgetCameraConfigStorageCapacityTitle, txtWidgetCameraConfigStorageCapacityValue,
          txtWidgetCameraConfigStorageFormat, txtWidgetCameraConfigStorageName);
    }
    // Turns the failing id into its resource name for the error message; an id with no name would
    // throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
