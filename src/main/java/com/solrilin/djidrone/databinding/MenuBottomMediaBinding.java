/*
 * Binds the three child views of the menu_bottom_media layout into one holder object. inflate adds
 * the layout's views directly into a caller-supplied parent and then passes that parent to bind,
 * so the parent itself becomes the root. bind looks up each required child by id. It either builds
 * the holder or throws, naming the first id that was not found.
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
import com.solrilin.djidrone.customViews.RobotoW400TextView;

import java.util.Objects;

public final class MenuBottomMediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnDownload;

  @NonNull
  public final RobotoW400TextView txtItemSelected;

  private MenuBottomMediaBinding(@NonNull View rootView, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnDownload, @NonNull RobotoW400TextView txtItemSelected) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnDownload = btnDownload;
    this.txtItemSelected = txtItemSelected;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBottomMediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated straight into it. Without one,
    // requireNonNull throws a NullPointerException with the message parent.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.menu_bottom_media, parent);
    return bind(parent);
  }

  @NonNull
  public static MenuBottomMediaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out of this block with id still holding the
    // failing id, so only the first missing view is reported.
    missingId: {
      id = R.id.btnDelete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      AppCompatImageView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.txtItemSelected;
      RobotoW400TextView txtItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (txtItemSelected == null) {
        break missingId;
      }

      return new MenuBottomMediaBinding(rootView, btnDelete, btnDownload, txtItemSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
