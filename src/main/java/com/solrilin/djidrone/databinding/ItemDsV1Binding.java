/*
 * Holds direct references to the twelve views of the item_ds_v1 layout, with a LinearLayout root.
 * The inflate overloads build the view tree, optionally attach it to a parent, and delegate to
 * bind. bind resolves each of the eleven child views in a fixed order and builds the binding only
 * when every one is found. The first ID whose lookup fails is turned into its resource name and
 * reported in a NullPointerException. The binding keeps no other state, so it is valid for as long
 * as the inflated tree it was built from.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

/**
 * Every public field is final and set once in the private constructor, so instances come only from
 * inflate or bind.
 */
public final class ItemDsV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupTrial;

  @NonNull
  public final Guideline guideItemCenter;

  @NonNull
  public final CardView itemView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RobotoW700TextView priceTextView;

  @NonNull
  public final AppCompatTextView purchasedTextView;

  @NonNull
  public final RobotoW500TextView skuDescription;

  @NonNull
  public final RobotoW600TextView skuTitle;

  @NonNull
  public final RobotoW600TextView trialBtn;

  @NonNull
  public final RobotoW400TextView trialCondition;

  @NonNull
  public final RobotoW500TextView trialDuration;

  private ItemDsV1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupTrial,
      @NonNull Guideline guideItemCenter, @NonNull CardView itemView,
      @NonNull ConstraintLayout mainContainer, @NonNull RobotoW700TextView priceTextView,
      @NonNull AppCompatTextView purchasedTextView, @NonNull RobotoW500TextView skuDescription,
      @NonNull RobotoW600TextView skuTitle, @NonNull RobotoW600TextView trialBtn,
      @NonNull RobotoW400TextView trialCondition, @NonNull RobotoW500TextView trialDuration) {
    this.rootView = rootView;
    this.groupTrial = groupTrial;
    this.guideItemCenter = guideItemCenter;
    this.itemView = itemView;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.purchasedTextView = purchasedTextView;
    this.skuDescription = skuDescription;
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
  public static ItemDsV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; passing the parent still lets the root's layout
    // parameters be resolved against it.
    View root = inflater.inflate(R.layout.item_ds_v1, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsV1Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block while id names the view being searched, so the
    // error below identifies the first missing view. For example, if only trial_btn is absent, the
    // first eight lookups succeed and the exception names trial_btn.
    missingId: {
      id = R.id.group_trial;
      LinearLayout groupTrial = ViewBindings.findChildViewById(rootView, id);
      if (groupTrial == null) {
        break missingId;
      }

      id = R.id.guide_item_center;
      Guideline guideItemCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideItemCenter == null) {
        break missingId;
      }

      id = R.id.item_view;
      // A Guideline and a CardView are looked up like any other child; the guideline must also
      // carry its ID in the layout or binding fails.
      CardView itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      id = R.id.main_container;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      RobotoW700TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.purchased_text_view;
      AppCompatTextView purchasedTextView = ViewBindings.findChildViewById(rootView, id);
      if (purchasedTextView == null) {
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
      RobotoW600TextView trialBtn = ViewBindings.findChildViewById(rootView, id);
      if (trialBtn == null) {
        break missingId;
      }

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

      // rootView is cast without a check, so a root that is not a LinearLayout throws a
      // ClassCastException instead of the missing-view error.
      return new ItemDsV1Binding((LinearLayout) rootView, groupTrial, guideItemCenter, itemView,
          mainContainer, priceTextView, purchasedTextView, skuDescription, skuTitle, trialBtn,
          trialCondition, trialDuration);
    }
    // Reached only through a break, so id always holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
