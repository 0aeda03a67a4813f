/*
 * Gives typed access to an alert dialog layout: a ConstraintLayout root holding a close image, a
 * symbol image and a content text. inflate builds the tree detached, attaches it only on request,
 * then calls bind. bind finds the three children by id in a fixed order and throws on the first
 * one that is absent, naming its resource. The root also fills the container field.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class DialogAlertDroneBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imgAlertClose;

  @NonNull
  public final AppCompatImageView imgAlertSymbol;

  @NonNull
  public final RobotoW400TextView txtAlertContent;

  private DialogAlertDroneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imgAlertClose,
      @NonNull AppCompatImageView imgAlertSymbol, @NonNull RobotoW400TextView txtAlertContent) {
    this.rootView = rootView;
    this.container = container;
    this.imgAlertClose = imgAlertClose;
    this.imgAlertSymbol = imgAlertSymbol;
    this.txtAlertContent = txtAlertContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertDroneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertDroneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply only layout params. Attachment happens below, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(2131558491, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertDroneBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the code after this block knows which view was missing. If
    // both images are missing, only the close image's id is reported, because it is checked first.
    missingId: {
      // The root view is the container itself
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = 2131362624;
      AppCompatImageView imgAlertClose = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertClose == null) {
        break missingId;
      }

      id = 2131362625;
      AppCompatImageView imgAlertSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imgAlertSymbol == null) {
        break missingId;
      }

      id = 2131363763;
      RobotoW400TextView txtAlertContent = ViewBindings.findChildViewById(rootView, id);
      if (txtAlertContent == null) {
        break missingId;
      }

      // rootView and container are the same object passed twice.
      return new DialogAlertDroneBinding((ConstraintLayout) rootView, container, imgAlertClose,
          imgAlertSymbol, txtAlertContent);
    }
    // Reached only through a break. getResourceName turns the stored id into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
