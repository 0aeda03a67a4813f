/*
 * Holds typed references to the terms-and-policy layout: a constraint layout root with two
 * RippleView containers, two bold text views and one regular text view. Both inflate overloads
 * inflate the layout without attaching it, optionally add it to the parent, and then pass the root
 * to bind. bind looks up all five children by id in a fixed order and throws on the first one that
 * is absent, so a binding is only returned when the layout has every expected view.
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

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public final class LayoutTermPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two RippleView fields and the two bold text views are separate views, each found by its
   * own id.
   */
  @NonNull
  public final RippleView privacyPolicyTextView;

  @NonNull
  public final RobotoW700TextView privacyPolicyView;

  @NonNull
  public final RippleView termAndConditionsTextView;

  @NonNull
  public final RobotoW700TextView termAndConditionsView;

  @NonNull
  public final RobotoW400TextView termTextView;

  private LayoutTermPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RippleView privacyPolicyTextView, @NonNull RobotoW700TextView privacyPolicyView,
      @NonNull RippleView termAndConditionsTextView,
      @NonNull RobotoW700TextView termAndConditionsView,
      @NonNull RobotoW400TextView termTextView) {
    this.rootView = rootView;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.privacyPolicyView = privacyPolicyView;
    this.termAndConditionsTextView = termAndConditionsTextView;
    this.termAndConditionsView = termAndConditionsView;
    this.termTextView = termTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTermPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTermPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is always the layout root; when
    // attachToParent is true it is added afterwards, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_term_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTermPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing child jump to the error path while id still holds the id
    // that failed. Lookups run in the order of the fields, so if the first two ids are both
    // absent, only the first is reported.
    missingId: {
      id = R.id.privacy_policy_textView;
      // findChildViewById searches the descendants of rootView for the id and yields null when it
      // is not there.
      RippleView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.privacy_policy_view;
      RobotoW700TextView privacyPolicyView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyView == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_textView;
      RippleView termAndConditionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.term_and_conditions_view;
      RobotoW700TextView termAndConditionsView = ViewBindings.findChildViewById(rootView, id);
      if (termAndConditionsView == null) {
        break missingId;
      }

      id = R.id.term_text_view;
      RobotoW400TextView termTextView = ViewBindings.findChildViewById(rootView, id);
      if (termTextView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; the arguments follow the
      // constructor's parameter order.
      return new LayoutTermPolicyBinding((ConstraintLayout) rootView, privacyPolicyTextView,
          privacyPolicyView, termAndConditionsTextView, termAndConditionsView, termTextView);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
