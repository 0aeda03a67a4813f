/*
 * Binds the item_ds_oct_v2 layout to eight typed children, including a trial button text view and
 * a LinearLayout item container. inflate inflates the layout without attaching it through the
 * inflater, optionally adds it to the parent, and then hands the top view to bind. bind resolves
 * every child by id and either returns a complete binding or throws a NullPointerException naming
 * the first missing id. Fields are final and set only in the private constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemDsOctV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RobotoW400TextView descriptionBestOfferView;

  @NonNull
  public final LinearLayout groupTrial;

  /**
   * Unlike the CardView in the v1 item, itemView here is a LinearLayout. Code written for the v1
   * binding cannot take this field as-is.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final RobotoW700TextView priceTextView;

  @NonNull
  public final RobotoW600TextView skuTitle;

  @NonNull
  public final RobotoW700TextView trialBtn;

  @NonNull
  public final RobotoW400TextView trialCondition;

  @NonNull
  public final RobotoW400TextView trialDuration;

  /**
   * The arguments are positional, and several share a type. descriptionBestOfferView,
   * trialCondition and trialDuration are all RobotoW400TextViews, and priceTextView and trialBtn
   * are both RobotoW700TextViews. A swapped order would still compile.
   */
  private ItemDsOctV2Binding(@NonNull LinearLayout rootView,
      @NonNull RobotoW400TextView descriptionBestOfferView, @NonNull LinearLayout groupTrial,
      @NonNull LinearLayout itemView, @NonNull RobotoW700TextView priceTextView,
      @NonNull RobotoW600TextView skuTitle, @NonNull RobotoW700TextView trialBtn,
      @NonNull RobotoW400TextView trialCondition, @NonNull RobotoW400TextView trialDuration) {
    this.rootView = rootView;
    this.descriptionBestOfferView = descriptionBestOfferView;
    this.groupTrial = groupTrial;
    this.itemView = itemView;
    this.priceTextView = priceTextView;
    this.skuTitle = skuTitle;
    this.trialBtn = trialBtn;
    this.trialCondition = trialCondition;
    this.trialDuration = trialDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsOctV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsOctV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the item view itself. The optional addView
    // below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_ds_oct_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsOctV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The order of these checks decides which id is reported when several are missing. For
    // example, if skuTitle and trial_btn are both absent, only skuTitle appears in the message.
    missingId: {
      id = R.id.descriptionBestOfferView;
      RobotoW400TextView descriptionBestOfferView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionBestOfferView == null) {
        break missingId;
      }

      id = R.id.groupTrial;
      LinearLayout groupTrial = ViewBindings.findChildViewById(rootView, id);
      if (groupTrial == null) {
        break missingId;
      }

      id = R.id.itemView;
      LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      RobotoW700TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.skuTitle;
      RobotoW600TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      // trial_btn is the only button-like child here. It has no counterpart in the v1 binding.
      id = R.id.trial_btn;
      RobotoW700TextView trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      id = R.id.trial_condition;
      RobotoW400TextView trialCondition = ViewBindings.findChildViewById(rootView, id);
      if (trialCondition == null) {
        break missingId;
      }

      id = R.id.trial_duration;
      RobotoW400TextView trialDuration = ViewBindings.findChildViewById(rootView, id);
      if (trialDuration == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, matching getRoot(). Any other top view fails here with a
      // ClassCastException.
      return new ItemDsOctV2Binding((LinearLayout) rootView, descriptionBestOfferView, groupTrial,
          itemView, priceTextView, skuTitle, trialBtn, trialCondition, trialDuration);
    }
    // The exception carries the resource name, not the numeric id, for the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
