/*
 * Holds typed references to the views of a second screen layout, which has a looping benefit
 * slider with its page indicator, a blur view, two recycler lists, a bottom sheet, a close button
 * and an included terms block. A video container field is kept but no video view. The inflate and
 * bind overloads without a component argument add DataBindingUtil's default component and forward
 * to the deprecated ones, which call the library's inflateInternal or bind with one layout id and
 * cast the result to this type.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.asksira.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract: the subclass maps the views and passes them to the constructor, and this class only
 * stores them.
 */
public abstract class ActivityDirectStoreOctV2Binding extends ViewDataBinding {
  /**
   * A LoopingViewPager, paired with the indicator field below, which shows the current page.
   */
  @NonNull
  public final LoopingViewPager benefitSliderPager;

  @NonNull
  public final BlurView blurDSView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final CustomShapePagerIndicator indicator;

  /**
   * Binding object for the included terms layout, giving access to that layout's own views.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  @NonNull
  public final RobotoW600TextView txtPremiumUpgrade;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * The order of the view parameters is alphabetical by field name, and a subclass has to match it
   * exactly, because each argument is cast to a concrete view type first.
   */
  public ActivityDirectStoreOctV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LoopingViewPager benefitSliderPager, BlurView blurDSView,
      NestedScrollView bottomSheet, RippleView closeButton, CustomShapePagerIndicator indicator,
      LayoutTermPolicyBinding layoutTermPolicy, ConstraintLayout parentLayout,
      RecyclerView rvDirectStore, RecyclerView rvDirectStoreBenefit,
      RobotoW600TextView txtPremiumUpgrade, ConstraintLayout videoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitSliderPager = benefitSliderPager;
    this.blurDSView = blurDSView;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.layoutTermPolicy = layoutTermPolicy;
    this.parentLayout = parentLayout;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtPremiumUpgrade = txtPremiumUpgrade;
    this.videoContainer = videoContainer;
  }

  public static ActivityDirectStoreOctV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirectStoreOctV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreOctV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which concrete binding the library builds, and the inflate overloads
    // below pass the same id.
    return (ActivityDirectStoreOctV2Binding)bind(component, view, 2131558433);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOctV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated tree is added to root; the
    // binding still wraps the inflated layout's own root.
    return (ActivityDirectStoreOctV2Binding)inflateInternal(inflater, 2131558433, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreOctV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOctV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params from a container are not applied until the caller
    // adds the view.
    return (ActivityDirectStoreOctV2Binding)inflateInternal(inflater, 2131558433, null, false, component);
  }
}
