/*
 * Gives typed access to the activity_direct_store layout. It holds a close RippleView, a
 * PlayerView, a Guideline, two RecyclerViews, a SyneW700TextView label and the root
 * ConstraintLayout, plus a nested binding for the included term-policy layout. Instances come from
 * the inflate overloads, which build the tree, or from bind, which wraps one that is already
 * inflated. Each path routes to ViewDataBinding with this layout's id, and the concrete subclass
 * supplies every view through the constructor. All fields are final, so the references stay fixed
 * for the life of the binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.SyneW700TextView;

public abstract class ActivityDirectStoreBinding extends ViewDataBinding {
  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final PlayerView dsVideo;

  @NonNull
  public final Guideline guildCenter;

  /**
   * Holds a binding for the included layout rather than its root view, so the included layout's
   * children are reached through it.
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
  public final SyneW700TextView txtPremiumUpgrade;

  /**
   * The parameter order must match the order in which the subclass passes its mapped slots. The
   * two RecyclerView parameters sit side by side, so swapping them would still compile but would
   * bind the wrong list.
   */
  public ActivityDirectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView closeButton, PlayerView dsVideo, Guideline guildCenter,
      LayoutTermPolicyBinding layoutTermPolicy, ConstraintLayout parentLayout,
      RecyclerView rvDirectStore, RecyclerView rvDirectStoreBenefit,
      SyneW700TextView txtPremiumUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dsVideo = dsVideo;
    this.guildCenter = guildCenter;
    this.layoutTermPolicy = layoutTermPolicy;
    this.parentLayout = parentLayout;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtPremiumUpgrade = txtPremiumUpgrade;
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and attachToRoot false, so the root is neither attached nor given a
    // container's layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreBinding>inflateInternal(inflater, R.layout.activity_direct_store, null, false, component);
  }

  public static ActivityDirectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's binding for this view and layout id to this type.
    return (ActivityDirectStoreBinding)bind(component, view, R.layout.activity_direct_store);
  }
}
