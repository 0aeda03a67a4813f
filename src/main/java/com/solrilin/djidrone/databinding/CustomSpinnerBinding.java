/*
 * Wraps a layout whose only view is a RobotoW400TextView. That view is reachable through both
 * getRoot and the public rootView field, which hold the same object.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.customViews.RobotoW400TextView;

public final class CustomSpinnerBinding implements ViewBinding {

  @NonNull
  private final RobotoW400TextView root;

  @NonNull
  public final RobotoW400TextView rootView;

  private CustomSpinnerBinding(@NonNull RobotoW400TextView root,
      @NonNull RobotoW400TextView rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RobotoW400TextView getRoot() {
    return root;
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches only when asked. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(2131558475, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpinnerBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException that names the argument. A root of any
    // other type instead throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RobotoW400TextView rootView_ = (RobotoW400TextView) rootView;

    return new CustomSpinnerBinding((RobotoW400TextView) rootView, rootView_);
  }
}
