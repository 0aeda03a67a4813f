/*
 * Holds direct references to the views of the item_ds_setting layout, whose root is a RippleView.
 * The inflate overloads build the view tree, optionally add it to a parent, and pass it to bind.
 * bind looks up each required child by ID and builds the binding only when every lookup succeeds.
 * Otherwise it throws, naming the first ID that failed. The root field and rpItemView point at the
 * same view object.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemDsSettingBinding implements ViewBinding {
  @NonNull
  private final RippleView rootView;

  @NonNull
  public final AppCompatImageView diamondSettingDS;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final RobotoW700TextView priceTextView;

  @NonNull
  public final RippleView rpItemView;

  @NonNull
  public final RobotoW400TextView skuDescription;

  @NonNull
  public final RobotoW700TextView skuTitle;

  private ItemDsSettingBinding(@NonNull RippleView rootView,
      @NonNull AppCompatImageView diamondSettingDS, @NonNull ConstraintLayout mainContainer,
      @NonNull RobotoW700TextView priceTextView, @NonNull RippleView rpItemView,
      @NonNull RobotoW400TextView skuDescription, @NonNull RobotoW700TextView skuTitle) {
    this.rootView = rootView;
    this.diamondSettingDS = diamondSettingDS;
    this.mainContainer = mainContainer;
    this.priceTextView = priceTextView;
    this.rpItemView = rpItemView;
    this.skuDescription = skuDescription;
    this.skuTitle = skuTitle;
  }

  @Override
  @NonNull
  public RippleView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDsSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDsSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; attaching is
    // done explicitly below, so root is always the inflated view itself rather than the parent.
    View root = inflater.inflate(R.layout.item_ds_setting, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDsSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID being
    // searched, so the code after the block reports exactly the first missing view in lookup
    // order.
    missingId: {
      id = R.id.diamond_setting_DS;
      AppCompatImageView diamondSettingDS = ViewBindings.findChildViewById(rootView, id);
      if (diamondSettingDS == null) {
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

      // No lookup is done for this view: it is the root cast directly, so rootView must be a
      // RippleView or a ClassCastException is thrown.
      RippleView rpItemView = (RippleView) rootView;

      id = R.id.sku_description;
      RobotoW400TextView skuDescription = ViewBindings.findChildViewById(rootView, id);
      if (skuDescription == null) {
        break missingId;
      }

      id = R.id.sku_title;
      RobotoW700TextView skuTitle = ViewBindings.findChildViewById(rootView, id);
      if (skuTitle == null) {
        break missingId;
      }

      return new ItemDsSettingBinding((RippleView) rootView, diamondSettingDS, mainContainer,
          priceTextView, rpItemView, skuDescription, skuTitle);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
