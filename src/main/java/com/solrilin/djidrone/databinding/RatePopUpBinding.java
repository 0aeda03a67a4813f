/*
 * Binds the rate_pop_up layout, a ConstraintLayout root, to ten typed child views: three text
 * buttons, three plain divider views, a LinearLayout button row, a Lottie animation view, an icon
 * and a content text. Construction goes through inflate, which makes and optionally attaches the
 * tree, and then bind, which resolves the ten children by id one after another. A single missing
 * id aborts the whole binding with a NullPointerException. Code using a returned holder can
 * therefore read any field without null checks.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public final class RatePopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoW400TextView btnNo;

  @NonNull
  public final RobotoW400TextView btnNotNow;

  @NonNull
  public final RobotoW400TextView btnYes;

  /**
   * The dividers are typed only as View, so the layout may use any view class for them.
   */
  @NonNull
  public final View dividerBtnNegative2;

  @NonNull
  public final View dividerBtnPositive2;

  @NonNull
  public final View dividerBtnSkip2;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final AppCompatImageView titleIcon;

  @NonNull
  public final RobotoW500TextView tvContent;

  /**
   * Takes every view already resolved. The argument order must match the call in bind, because
   * several parameters share a type and a swap would not be caught by the compiler.
   */
  private RatePopUpBinding(@NonNull ConstraintLayout rootView, @NonNull RobotoW400TextView btnNo,
      @NonNull RobotoW400TextView btnNotNow, @NonNull RobotoW400TextView btnYes,
      @NonNull View dividerBtnNegative2, @NonNull View dividerBtnPositive2,
      @NonNull View dividerBtnSkip2, @NonNull LinearLayout layoutButton,
      @NonNull LottieAnimationView lottieView, @NonNull AppCompatImageView titleIcon,
      @NonNull RobotoW500TextView tvContent) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnNotNow = btnNotNow;
    this.btnYes = btnYes;
    this.dividerBtnNegative2 = dividerBtnNegative2;
    this.dividerBtnPositive2 = dividerBtnPositive2;
    this.dividerBtnSkip2 = dividerBtnSkip2;
    this.layoutButton = layoutButton;
    this.lottieView = lottieView;
    this.titleIcon = titleIcon;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the addView call below, which keeps root as the inflated
    // ConstraintLayout that bind casts.
    View root = inflater.inflate(R.layout.rate_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatePopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks follow field order, with the buttons first and tvContent last. A layout missing
      // both btnYes and tvContent reports btnYes, since the break fires at the first null.
      id = R.id.btnNo;
      RobotoW400TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnNotNow;
      RobotoW400TextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btnYes;
      RobotoW400TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.dividerBtnNegative2;
      View dividerBtnNegative2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnNegative2 == null) {
        break missingId;
      }

      id = R.id.dividerBtnPositive2;
      View dividerBtnPositive2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnPositive2 == null) {
        break missingId;
      }

      id = R.id.dividerBtnSkip2;
      View dividerBtnSkip2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerBtnSkip2 == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      // lottieView must be a LottieAnimationView in the layout. The generic lookup is cast to the
      // declared type, so a type mismatch fails with a ClassCastException rather than at this null
      // check.
      id = R.id.lottieView;
      LottieAnimationView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      AppCompatImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RobotoW500TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast fails with a ClassCastException if bind is given a view that is not a
      // ConstraintLayout, even after all children are found.
      return new RatePopUpBinding((ConstraintLayout) rootView, btnNo, btnNotNow, btnYes,
          dividerBtnNegative2, dividerBtnPositive2, dividerBtnSkip2, layoutButton, lottieView,
          titleIcon, tvContent);
    }
    // This is reached only through a break, with id left at the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
