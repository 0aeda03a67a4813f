/*
 * Declares the data-binding class for the item_native_ads_back layout, a native ad view with
 * headline, body, icon, media, rating and call-to-action children. Its fields are filled by a
 * subclass constructor. The static inflate and bind methods go through ViewDataBinding, which
 * inflates or inspects the layout and returns the binding for it. Overloads without a component
 * use DataBindingUtil's default component; the deprecated overloads take the component explicitly.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

@SuppressWarnings("unchecked")
public abstract class ItemNativeAdsBackBinding extends ViewDataBinding {
  @NonNull
  public final TextView adNotificationView;

  @NonNull
  public final ConstraintLayout adsContent;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final RobotoW400TextView body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final RobotoW600TextView cta;

  @NonNull
  public final LinearLayout headline;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final MediaView mediaView;

  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final RobotoW600TextView primary;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final TextView secondary;

  /**
   * Takes each child view already located and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  public ItemNativeAdsBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView adNotificationView, ConstraintLayout adsContent, ConstraintLayout background,
      RobotoW400TextView body, ConstraintLayout content, RobotoW600TextView cta,
      LinearLayout headline, AppCompatImageView icon, MediaView mediaView,
      NativeAdView nativeAdView, RobotoW600TextView primary, RatingBar ratingBar,
      LinearLayout rowTwo, TextView secondary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNotificationView = adNotificationView;
    this.adsContent = adsContent;
    this.background = background;
    this.body = body;
    this.content = content;
    this.cta = cta;
    this.headline = headline;
    this.icon = icon;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.primary = primary;
    this.ratingBar = ratingBar;
    this.rowTwo = rowTwo;
    this.secondary = secondary;
  }

  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload, using the default component held by DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_native_ads_back and returns the binding created for
    // it. With attachToParent true, the layout is also added to parent.
    return ViewDataBinding.<ItemNativeAdsBackBinding>inflateInternal(inflater, R.layout.item_native_ads_back, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemNativeAdsBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above but with no parent, so the layout is inflated detached.
    return ViewDataBinding.<ItemNativeAdsBackBinding>inflateInternal(inflater, R.layout.item_native_ads_back, null, false, component);
  }

  public static ItemNativeAdsBackBinding bind(@NonNull View view) {
    // Like the inflate overloads, uses the default component when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNativeAdsBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic ViewDataBinding.bind picks the binding for the given layout ID. The cast holds
    // only when view was inflated from item_native_ads_back.
    return (ItemNativeAdsBackBinding)bind(component, view, R.layout.item_native_ads_back);
  }
}
