/*
 * Binds the item_ds_light layout to six typed children: a ConstraintLayout, a ripple view and four
 * text views. It works the same way as the dark free-trial binding. inflate produces the tree, and
 * bind fills the fields by id lookup. A missing child stops construction with a
 * NullPointerException carrying the resource name. Fields are final and set once, so a binding
 * always refers to the views found at bind time.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemDsLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child with id root, separate from the LinearLayout returned by getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RippleView rpItemView;

  @NonNull
  public final RobotoW400TextView txtDescription;

  @NonNull
  public final RobotoW700TextView txtPrice;

  @NonNull
  public final RobotoW700TextView txtTitle;

  @NonNull
  public final RobotoW400TextView txtTrialDescription;

  private ItemDsLightBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout root,
      @NonNull RippleView rpItemView, @NonNull RobotoW400TextView txtDescription,
      @NonNull RobotoW700TextView txtPrice, @NonNull RobotoW700TextView txtTitle,
      @NonNull RobotoW400TextView txtTrialDescription) {
    this.rootView = rootView;
    this.root = root;
    this.rpItemView = rpItemView;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
    this.txtTrialDescription = txtTrialDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's own layout_* attributes on its top view are not applied, and
    // the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the item view itself, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.item_ds_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsLightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The checks are in field order. When several children are missing, the first in this order is
    // the one reported.
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rp_item_view;
      RippleView rpItemView = ViewBindings.findChildViewById(rootView, id);
      if (rpItemView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      RobotoW400TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_price;
      RobotoW700TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_title;
      RobotoW700TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_trial_description;
      RobotoW400TextView txtTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTrialDescription == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException. No missing-view
      // message is produced in that case.
      return new ItemDsLightBinding((LinearLayout) rootView, root, rpItemView, txtDescription,
          txtPrice, txtTitle, txtTrialDescription);
    }
    // id still holds the value from the failed lookup, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
