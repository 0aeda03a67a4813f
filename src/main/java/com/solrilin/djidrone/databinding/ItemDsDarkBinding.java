/*
 * Binds the item_ds_dark layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its top view to bind. bind looks up each required child by id and throws as
 * soon as one is absent. Callers either inflate a fresh item or bind a view inflated elsewhere,
 * then read the public final fields and getRoot. A binding can only come from bind, because the
 * constructor is private.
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

public final class ItemDsDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the child whose id is root. It is a different object from getRoot(), which returns the
   * top LinearLayout.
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

  private ItemDsDarkBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout root,
      @NonNull RippleView rpItemView, @NonNull RobotoW400TextView txtDescription,
      @NonNull RobotoW700TextView txtPrice, @NonNull RobotoW700TextView txtTitle) {
    this.rootView = rootView;
    this.root = root;
    this.rpItemView = rpItemView;
    this.txtDescription = txtDescription;
    this.txtPrice = txtPrice;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the layout's own layout_* attributes are resolved
   * against it. Attaching is done separately with addView, so attachToParent true needs a non-null
   * parent.
   */
  @NonNull
  public static ItemDsDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ds_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsDarkBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still holding that view's
    // id. For example, if both rp_item_view and txt_price are absent, only rp_item_view is
    // reported.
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

      // The top view must be a LinearLayout. Any other type fails here with a ClassCastException,
      // not with the missing-view exception.
      return new ItemDsDarkBinding((LinearLayout) rootView, root, rpItemView, txtDescription,
          txtPrice, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
