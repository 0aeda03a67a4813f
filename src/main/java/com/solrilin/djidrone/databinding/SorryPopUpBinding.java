/*
 * Binds the sorry_pop_up layout: a ConstraintLayout root with a close text view, a Lottie
 * animation view and a mail-support text view. Callers use inflate for a new tree or bind for an
 * existing one. Both end in bind's id lookups, which either produce a holder with all three fields
 * set or throw, naming the missing id.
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
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public final class SorryPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RobotoW400TextView btnClose;

  @NonNull
  public final LottieAnimationView lottieTopView;

  @NonNull
  public final RobotoW500TextView txtMailSupport;

  private SorryPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull RobotoW400TextView btnClose,
      @NonNull LottieAnimationView lottieTopView, @NonNull RobotoW500TextView txtMailSupport) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.lottieTopView = lottieTopView;
    this.txtMailSupport = txtMailSupport;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use it without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The result has no parent. Because the inflater receives no container, layout parameters
   * declared on the root are not applied.
   */
  @NonNull
  public static SorryPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SorryPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sorry_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SorryPopUpBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnClose, lottieTopView, txtMailSupport. If lottieTopView is absent, id equals
    // R.id.lottieTopView when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.btnClose;
      RobotoW400TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.lottieTopView;
      LottieAnimationView lottieTopView = ViewBindings.findChildViewById(rootView, id);
      if (lottieTopView == null) {
        break missingId;
      }

      id = R.id.txtMailSupport;
      RobotoW500TextView txtMailSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtMailSupport == null) {
        break missingId;
      }

      return new SorryPopUpBinding((ConstraintLayout) rootView, btnClose, lottieTopView,
          txtMailSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
