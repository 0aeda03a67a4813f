/*
 * Holds typed references to the views of a third screen layout, which has a video area, two
 * recycler lists, a bottom sheet, a close button, an image view and an included terms block. The
 * static inflate and bind overloads resolve a missing component to DataBindingUtil's default and
 * funnel into two deprecated overloads. Those call the library with one fixed layout id and cast
 * the result to this class, whose concrete subclass fills the fields.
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

/**
 * Abstract: view lookup lives in the subclass, which calls the constructor once with every view.
 */
public abstract class ActivityDirectStoreOneBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final RippleView closeButton;

  /**
   * A nested binding for the included terms layout rather than a view, so that layout's views hang
   * off this object.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final LinearLayout layoutVideoView;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  /**
   * Typed as AppCompatImageView in this layout, unlike the text view of the same name in the other
   * two layouts.
   */
  @NonNull
  public final AppCompatImageView txtPremiumUpgrade;

  @NonNull
  public final ConstraintLayout videoContainer;

  @NonNull
  public final VideoView videoView;

  /**
   * The ten view parameters follow field-name order, which a subclass has to keep when passing its
   * mapped views.
   */
  public ActivityDirectStoreOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView bottomSheet, RippleView closeButton,
      LayoutTermPolicyBinding layoutTermPolicy, LinearLayout layoutVideoView,
      ConstraintLayout parentLayout, RecyclerView rvDirectStore,
      RecyclerView rvDirectStoreBenefit, AppCompatImageView txtPremiumUpgrade,
      ConstraintLayout videoContainer, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.layoutTermPolicy = layoutTermPolicy;
    this.layoutVideoView = layoutVideoView;
    this.parentLayout = parentLayout;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtPremiumUpgrade = txtPremiumUpgrade;
    this.videoContainer = videoContainer;
    this.videoView = videoView;
  }

  public static ActivityDirectStoreOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here and in the inflate overloads must be the same one for this class
    // to be built.
    return (ActivityDirectStoreOneBinding)bind(component, view, 2131558434);
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root the tree is not attached even when attachToRoot is true.
    return (ActivityDirectStoreOneBinding)inflateInternal(inflater, 2131558434, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDirectStoreOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the returned root.
    return (ActivityDirectStoreOneBinding)inflateInternal(inflater, 2131558434, null, false, component);
  }
}
