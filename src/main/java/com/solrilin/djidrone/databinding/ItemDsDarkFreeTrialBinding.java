/*
 * Binds the item_ds_dark_free_trial layout: the same five children as the dark item, plus
 * txt_trial_description. inflate creates the tree and passes its top view to bind. bind resolves
 * all six children by id, in order, before building the binding. If a child is missing, bind
 * throws a NullPointerException naming it, and no partial binding is ever returned.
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

public final class ItemDsDarkFreeTrialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child ConstraintLayout with id root. It is not the view returned by getRoot().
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

  private ItemDsDarkFreeTrialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout root, @NonNull RippleView rpItemView,
      @NonNull RobotoW400TextView txtDescription, @NonNull RobotoW700TextView txtPrice,
      @NonNull RobotoW700TextView txtTitle, @NonNull RobotoW400TextView txtTrialDescription) {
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
  public static ItemDsDarkFreeTrialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsDarkFreeTrialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards keeps root as the inflated
    // item view. Attaching through the inflater would return the parent instead, and bind needs
    // the item itself.
    View root = inflater.inflate(R.layout.item_ds_dark_free_trial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsDarkFreeTrialBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each null check breaks out of this block, skipping the return. Only the code after the block
    // runs, using whichever id was assigned last.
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

      // The trial description is checked last. It is named in the exception only when the other
      // five children were all found.
      id = R.id.txt_trial_description;
      RobotoW400TextView txtTrialDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTrialDescription == null) {
        break missingId;
      }

      // The cast needs the inflated top view to be a LinearLayout. getRoot() relies on this type.
      return new ItemDsDarkFreeTrialBinding((LinearLayout) rootView, root, rpItemView,
          txtDescription, txtPrice, txtTitle, txtTrialDescription);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
