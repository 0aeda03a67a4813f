/*
 * Binds the item_subcription layout, whose ConstraintLayout root carries a description, a
 * next-payment label and price, a SKU icon and name, and a subscribed-since label and time.
 * inflate builds the tree and passes it to bind. bind looks up seven children in a fixed order and
 * stops at the first missing one with an exception naming its ID. The root is exposed twice, as
 * the private rootView returned by getRoot and as the public itemSubsView field, so both always
 * refer to the same view.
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

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class ItemSubcriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoW400TextView descriptionTextView;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout itemSubsView;

  @NonNull
  public final RobotoW400TextView nextPaymentTextView;

  @NonNull
  public final RobotoW700TextView priceNextTextView;

  @NonNull
  public final AppCompatImageView skuIcon;

  @NonNull
  public final RobotoW700TextView skuTextView;

  @NonNull
  public final RobotoW400TextView subsSinceTextView;

  @NonNull
  public final RobotoW700TextView subsSinceTimeTextView;

  private ItemSubcriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RobotoW400TextView descriptionTextView, @NonNull ConstraintLayout itemSubsView,
      @NonNull RobotoW400TextView nextPaymentTextView, @NonNull RobotoW700TextView priceNextTextView,
      @NonNull AppCompatImageView skuIcon, @NonNull RobotoW700TextView skuTextView,
      @NonNull RobotoW400TextView subsSinceTextView,
      @NonNull RobotoW700TextView subsSinceTimeTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.itemSubsView = itemSubsView;
    this.nextPaymentTextView = nextPaymentTextView;
    this.priceNextTextView = priceNextTextView;
    this.skuIcon = skuIcon;
    this.skuTextView = skuTextView;
    this.subsSinceTextView = subsSinceTextView;
    this.subsSinceTimeTextView = subsSinceTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subcription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it identifies exactly the child that
    // was missing. For example, if skuIcon is absent, the first three lookups succeed and the
    // message names skuIcon.
    missingId: {
      id = R.id.descriptionTextView;
      RobotoW400TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      // No lookup is done here, so itemSubsView can never cause the missing-view error.
      // findChildViewById searches only the root's children, so it would not find the root's own
      // ID.
      ConstraintLayout itemSubsView = (ConstraintLayout) rootView;

      id = R.id.nextPaymentTextView;
      RobotoW400TextView nextPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentTextView == null) {
        break missingId;
      }

      id = R.id.priceNextTextView;
      RobotoW700TextView priceNextTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceNextTextView == null) {
        break missingId;
      }

      id = R.id.skuIcon;
      AppCompatImageView skuIcon = ViewBindings.findChildViewById(rootView, id);
      if (skuIcon == null) {
        break missingId;
      }

      id = R.id.skuTextView;
      RobotoW700TextView skuTextView = ViewBindings.findChildViewById(rootView, id);
      if (skuTextView == null) {
        break missingId;
      }

      id = R.id.subsSinceTextView;
      RobotoW400TextView subsSinceTextView = ViewBindings.findChildViewById(rootView, id);
      if (subsSinceTextView == null) {
        break missingId;
      }

      id = R.id.subsSinceTimeTextView;
      RobotoW700TextView subsSinceTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (subsSinceTimeTextView == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same ConstraintLayout, which
      // becomes both rootView and itemSubsView.
      return new ItemSubcriptionBinding((ConstraintLayout) rootView, descriptionTextView,
          itemSubsView, nextPaymentTextView, priceNextTextView, skuIcon, skuTextView,
          subsSinceTextView, subsSinceTimeTextView);
    }
    // getResourceName turns the numeric ID back into its resource name for the message. It throws
    // Resources.NotFoundException itself if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
