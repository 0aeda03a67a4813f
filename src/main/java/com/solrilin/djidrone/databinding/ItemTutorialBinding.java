/*
 * Holds typed references to the item_tutorial layout: a ConstraintLayout root with a Lottie header
 * animation, a title and a content text view. Either inflate overload inflates the layout without
 * attaching it, optionally adds it to the parent, then calls bind. bind finds the three children
 * in the order header, content, title. It either returns a binding holding all of them or throws
 * naming the first missing ID.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

public final class ItemTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animItemTutorialHeader;

  @NonNull
  public final RobotoW400TextView txtItemTutorialContent;

  @NonNull
  public final RobotoW600TextView txtItemTutorialTitle;

  /**
   * Private, so every instance comes from bind, which has already checked all three views for
   * null; that check backs the NonNull annotations on the fields.
   */
  private ItemTutorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animItemTutorialHeader,
      @NonNull RobotoW400TextView txtItemTutorialContent,
      @NonNull RobotoW600TextView txtItemTutorialTitle) {
    this.rootView = rootView;
    this.animItemTutorialHeader = animItemTutorialHeader;
    this.txtItemTutorialContent = txtItemTutorialContent;
    this.txtItemTutorialTitle = txtItemTutorialTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tutorial, parent, false);
    // Attachment happens after inflation with attach set to false and before bind, so the bound
    // root is already in the parent when this returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order decides which ID is reported when several are missing. With both content and
    // title absent, only content is named.
    missingId: {
      id = R.id.anim_item_tutorial_header;
      LottieAnimationView animItemTutorialHeader = ViewBindings.findChildViewById(rootView, id);
      if (animItemTutorialHeader == null) {
        break missingId;
      }

      id = R.id.txt_item_tutorial_content;
      RobotoW400TextView txtItemTutorialContent = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTutorialContent == null) {
        break missingId;
      }

      id = R.id.txt_item_tutorial_title;
      RobotoW600TextView txtItemTutorialTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemTutorialTitle == null) {
        break missingId;
      }

      return new ItemTutorialBinding((ConstraintLayout) rootView, animItemTutorialHeader,
          txtItemTutorialContent, txtItemTutorialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
