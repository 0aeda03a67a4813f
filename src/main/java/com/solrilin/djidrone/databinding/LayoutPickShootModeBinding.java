/*
 * Holds typed references to the pick-shoot-mode layout: a frame layout root with a cancel image
 * view and a recycler view. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then hand the root to bind. bind looks up each child by id
 * and builds the binding only when every child is found; otherwise it throws.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;

public final class LayoutPickShootModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnPickModeCancel;

  @NonNull
  public final RecyclerView recyclerShootMode;

  private LayoutPickShootModeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnPickModeCancel, @NonNull RecyclerView recyclerShootMode) {
    this.rootView = rootView;
    this.btnPickModeCancel = btnPickModeCancel;
    this.recyclerShootMode = recyclerShootMode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPickShootModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPickShootModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is always the layout root; when
    // attachToParent is true it is added afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pick_shoot_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPickShootModeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a missing child jump straight to the error path while id still holds
    // the id that failed. The lookups run in order, so the first missing view is the one reported.
    missingId: {
      id = R.id.btn_pick_mode_cancel;
      AppCompatImageView btnPickModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPickModeCancel == null) {
        break missingId;
      }

      id = R.id.recycler_shoot_mode;
      RecyclerView recyclerShootMode = ViewBindings.findChildViewById(rootView, id);
      if (recyclerShootMode == null) {
        break missingId;
      }

      // The cast requires the given root to be a FrameLayout.
      return new LayoutPickShootModeBinding((FrameLayout) rootView, btnPickModeCancel,
          recyclerShootMode);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
