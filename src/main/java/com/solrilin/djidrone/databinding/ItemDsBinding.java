/*
 * Wraps the item_ds layout, whose root is a LinearLayout, and holds twelve child views: text views
 * for the title, description, price, purchase state and trial, plus an image, a card, containers,
 * a guideline and a ripple view. Both inflate forms call bind, which looks up every child by ID
 * and builds the binding only when all of them are present. If any child is missing, no binding is
 * created. The root is reachable only through getRoot.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemDsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat groupTrial;

  @NonNull
  public final Guideline guideItemCenter;

  @NonNull
  public final AppCompatImageView imgBestOffer;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RobotoW700TextView priceTextView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  @NonNull
  public final RippleView rpItemView;

  @NonNull
  public final RobotoW500TextView skuDescription;

  @NonNull
  public final RobotoW600TextView skuTitle;

  @NonNull
  public final RobotoW700TextView trialBtn;

  @NonNull
  public final RobotoW400TextView trialDescription;

  /**
   * Private, so every instance comes from bind after all lookups have succeeded. None of the
   * arguments is null when it is called.
   */
  private ItemDsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat groupTrial,
      @NonNull Guideline guideItemCenter, @NonNull AppCompatImageView imgBestOffer,
      @NonNull CardView itemView, @NonNull ConstraintLayout mainContainer,
      @NonNull RobotoW700TextView priceTextView, @NonNull AppCompatTextView purchasedTextView,
      @NonNull RippleView rpItemView, @NonNull RobotoW500TextView skuDescription,
      @NonNull RobotoW600TextView skuTitle, @NonNull RobotoW700TextView trialBtn,
      @NonNull RobotoW400TextView trialDescription) {
    this.rootView = rootView;
    this.groupTrial = groupTrial;
    this.guideItemCenter = guideItemCenter;
    this.imgBestOffer = imgBestOffer;
    this.itemView = itemView;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.rpItemView = rpItemView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
    this.trialBtn = trialBtn;
    this.trialDescription = trialDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout parameters, then adds the
    // view by hand. With attachToParent set to true, parent must not be null.
    View root = inflater.inflate(R.layout.item_ds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Each lookup writes its ID into id before searching. When a break leaves this block, id still
    // holds the ID that failed; for example, a missing sku_title leaves R.id.sku_title in id.
    missingId: {
      id = R.id.group_trial;
      LinearLayoutCompat groupTrial = ViewBindings.findChildViewById(rootView, id);
      if (groupTrial == null) {
        break missingId;
      }

      id = R.id.guide_item_center;
      Guideline guideItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideItemCenter == null) {
        break missingId;
      }

      id = R.id.img_best_offer;
      AppCompatImageView imgBestOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgBestOffer == null) {
        break missingId;
      }

      id = R.id.item_view;
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.price_textView;
      RobotoW700TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchased_textView;
      AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
        break missingId;
      }

      id = R.id.rp_item_view;
      RippleView rpItemView = ViewBindings.findChildViewById(rootView, id);
      if (rpItemView == null) {
        break missingId;
      }

      id = R.id.sku_description;
      RobotoW500TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.sku_title;
      RobotoW600TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      id = R.id.trial_btn;
      RobotoW700TextView trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

      id = R.id.trial_description;
      RobotoW400TextView trialDescription = ViewBindings.findChildViewById(rootView, id);
      if (trialDescription == null) {
        break missingId;
      }

      // This point is reached only after all twelve lookups succeed. The cast assumes the root is
      // a LinearLayout and fails with ClassCastException if it is not.
      return new ItemDsBinding((LinearLayout) rootView, groupTrial, guideItemCenter, imgBestOffer,
          itemView, mainContainer, priceTextView, purchasedTextView, rpItemView, skuDescription,
          skuTitle, trialBtn, trialDescription);
    }
    // getResourceName turns the failed ID into its full resource name, so the exception names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
