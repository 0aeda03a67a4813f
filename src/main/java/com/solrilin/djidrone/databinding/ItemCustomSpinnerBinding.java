/*
 * Wraps the item_custom_spinner layout, whose root is a ConstraintLayout and which exposes no
 * child views. Inflation always goes through bind, which only checks for null and casts the view.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.R;

import java.util.Objects;

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemCustomSpinnerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView". A view that is not a ConstraintLayout
    // fails at the cast on the next line.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemCustomSpinnerBinding((ConstraintLayout) rootView);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters. The view is then
    // added by hand, which means attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
