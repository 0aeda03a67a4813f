/*
 * Declares the data binding type for the activity_subscription layout, with no bindable variables.
 * Ten final fields expose its views, including the binding object of an included layout. A
 * subclass supplies the views through the protected constructor. The static inflate and bind
 * factories create instances through ViewDataBinding, either from the layout resource or from an
 * existing view, and use DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.andexert.library.RippleView;
import com.google.android.material.imageview.ShapeableImageView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.customViews.RobotoW700ButtonView;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RippleView btnCancelSubscription;

  @NonNull
  public final RobotoW700ButtonView btnCancelSubscriptionView;

  @NonNull
  public final RippleView btnHowToCancel;

  @NonNull
  public final RobotoW600TextView btnHowToCancelView;

  @NonNull
  public final ShapeableImageView imgBack;

  @NonNull
  public final FrameLayout layoutAds;

  /**
   * Typed as a binding rather than a view: the included layout is reached through its own
   * LayoutTermPolicyBinding, whose views are fields on that object.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RobotoW400TextView txtNoManageSubscription;

  @NonNull
  public final RobotoW500TextView txtTitle;

  /**
   * Arguments are stored by position, so a subclass must pass views in exactly this order. The two
   * RippleView parameters share a type, so swapping them would still compile.
   */
  protected ActivitySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView btnCancelSubscription,
      RobotoW700ButtonView btnCancelSubscriptionView,
      RippleView btnHowToCancel,
      RobotoW600TextView btnHowToCancelView,
      ShapeableImageView imgBack,
      FrameLayout layoutAds,
      LayoutTermPolicyBinding layoutTermPolicy,
      RecyclerView listView,
      RobotoW400TextView txtNoManageSubscription,
      RobotoW500TextView txtTitle) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSubscription = btnCancelSubscription;
    this.btnCancelSubscriptionView = btnCancelSubscriptionView;
    this.btnHowToCancel = btnHowToCancel;
    this.btnHowToCancelView = btnHowToCancelView;
    this.imgBack = imgBack;
    this.layoutAds = layoutAds;
    this.layoutTermPolicy = layoutTermPolicy;
    this.listView = listView;
    this.txtNoManageSubscription = txtNoManageSubscription;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so passing true with a non-null root
    // adds the layout to it.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view.
    return ViewDataBinding.<ActivitySubscriptionBinding>inflateInternal(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build. The cast assumes the view
    // came from activity_subscription.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
