/*
 * Holds typed references to the views of one screen layout (a video area, two recycler lists, a
 * bottom sheet, a close button and an included terms block) and gives static entry points that
 * produce them. The bind overloads attach to a view tree that already exists, while the inflate
 * overloads create the tree first. The overloads without a component argument fill in
 * DataBindingUtil's default component and delegate to the deprecated ones, so every path ends in
 * the library's bind or inflateInternal call with one layout id, and the result is cast to this
 * type.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;

/**
 * Abstract: the concrete subclass finds the views, and this class only keeps what it is handed.
 */
public abstract class ActivityDirectStoreOctV1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView blurTopDs;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RippleView closeButton;

  /**
   * A nested binding for the included terms layout rather than a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final LinearLayout layoutVideoView;

  @NonNull
  public final LinearLayout llTitleBenefit;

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

  @NonNull
  public final VideoView videoView;

  /**
   * Parameters come in field-name order, so a subclass must pass each view in that position and
   * not in the order the views appear in the layout; _localFieldCount goes to the superclass to
   * size its set of observed fields.
   */
  public ActivityDirectStoreOctV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView blurTopDs, NestedScrollView bottomSheet, RippleView closeButton,
      LayoutTermPolicyBinding layoutTermPolicy, LinearLayout layoutVideoView,
      LinearLayout llTitleBenefit, ConstraintLayout parentLayout, RecyclerView rvDirectStore,
      RecyclerView rvDirectStoreBenefit, RobotoW600TextView txtPremiumUpgrade,
      ConstraintLayout videoContainer, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurTopDs = blurTopDs;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.layoutTermPolicy = layoutTermPolicy;
    this.layoutVideoView = layoutVideoView;
    this.llTitleBenefit = llTitleBenefit;
    this.parentLayout = parentLayout;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtPremiumUpgrade = txtPremiumUpgrade;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  public static ActivityDirectStoreOctV1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirectStoreOctV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreOctV1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which concrete binding to build for this view, and it must
    // match the id the inflate overloads use.
    return (ActivityDirectStoreOctV1Binding)bind(component, view, 2131558432);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOctV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null; the new tree then gets no parent layout params and is not attached,
    // whatever attachToRoot says.
    return (ActivityDirectStoreOctV1Binding)inflateInternal(inflater, 2131558432, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreOctV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOctV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container before it
    // is shown.
    return (ActivityDirectStoreOctV1Binding)inflateInternal(inflater, 2131558432, null, false, component);
  }
}
