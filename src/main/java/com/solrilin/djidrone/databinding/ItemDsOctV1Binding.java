/*
 * Binds the item_ds_oct_v1 layout to nine typed children: text views for title, price, offer
 * description and trial details, plus a CardView and three LinearLayout containers. inflate
 * creates the tree from the layout resource and passes its top view to bind. bind resolves every
 * child by id in a fixed order and throws on the first one absent. The private constructor stores
 * the found views in final fields, which callers then read directly. getRoot returns the top
 * LinearLayout.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

public final class ItemDsOctV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW500TextView descriptionBestOfferView;

  @NonNull
  public final LinearLayout groupTrial;

  /**
   * This is a CardView found by the id itemView. It sits inside the root and is distinct from
   * getRoot().
   */
  @NonNull
  public final CardView itemView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final RobotoW500TextView priceTextView;

  @NonNull
  public final RobotoW600TextView skuTitle;

  @NonNull
  public final RobotoW400TextView trialCondition;

  @NonNull
  public final RobotoW500TextView trialDuration;

  private ItemDsOctV1Binding(@NonNull LinearLayout rootView,
      @NonNull RobotoW500TextView descriptionBestOfferView, @NonNull LinearLayout groupTrial,
      @NonNull CardView itemView, @NonNull LinearLayout llPrice, @NonNull LinearLayout mainContainer,
      @NonNull RobotoW500TextView priceTextView, @NonNull RobotoW600TextView skuTitle,
      @NonNull RobotoW400TextView trialCondition, @NonNull RobotoW500TextView trialDuration) {
    this.rootView = rootView;
    this.descriptionBestOfferView = descriptionBestOfferView;
    this.groupTrial = groupTrial;
    this.itemView = itemView;
    this.llPrice = llPrice;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.skuTitle = skuTitle;
    this.trialCondition = trialCondition;
    this.trialDuration = trialDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOctV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ItemDsOctV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ds_oct_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOctV1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Nine lookups run in field order. The first absent child breaks out of the block, leaving id
    // set to its resource id for the exception message.
    missingId: {
      id = R.id.descriptionBestOfferView;
      RobotoW500TextView descriptionBestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBestOfferView == null) {
        break missingId;
      }

      id = R.id.groupTrial;
      LinearLayout groupTrial = ViewBindings.findChildViewById(rootView, id);
      if (groupTrial == null) {
        break missingId;
      }

      id = R.id.itemView;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // The field name llPrice differs from the id ll_price. Only the R.id constant matters for
      // the lookup, so this line and the layout's id must match.
      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      RobotoW500TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      RobotoW600TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // trial_condition and trial_duration are snake_case ids bound to camelCase fields. Renaming
      // either id in the layout changes the constant used here.
      id = R.id.trial_condition;
      RobotoW400TextView trialCondition = ViewBindings.findChildViewById(rootView, id);
      if (trialCondition == null) {
        break missingId;
      }

      id = R.id.trial_duration;
      RobotoW500TextView trialDuration = ViewBindings.findChildViewById(rootView, id);
      if (trialDuration == null) {
        break missingId;
      }

      // Several arguments share a type: three RobotoW500TextViews and three LinearLayouts besides
      // the root. Swapping any two of them would still compile but would wire each field to the
      // wrong view. The root must also be a LinearLayout, or the cast throws.
      return new ItemDsOctV1Binding((LinearLayout) rootView, descriptionBestOfferView, groupTrial,
          itemView, llPrice, mainContainer, priceTextView, skuTitle, trialCondition, trialDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
