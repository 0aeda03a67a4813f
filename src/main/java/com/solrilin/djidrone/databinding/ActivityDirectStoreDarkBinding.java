/*
 * Gives typed access to the activity_direct_store_dark layout. Its set of views matches the
 * direct-store binding, except that the upgrade label is an AcceleratorTextView. The inflate
 * overloads build the tree, and bind wraps one that already exists; both pass this layout's
 * resource id to ViewDataBinding. The concrete subclass then hands every view to the constructor,
 * and the fields keep those references for the binding's lifetime.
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
import com.solrilin.djidrone.customViews.AcceleratorTextView;

public abstract class ActivityDirectStoreDarkBinding extends ViewDataBinding {
  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final PlayerView dsVideo;

  @NonNull
  public final Guideline guildCenter;

  /**
   * Holds the included term-policy layout as its own binding, so that layout's child views are
   * reached through this object.
   */
  @NonNull
  public final LayoutTermPolicyBinding layoutTermPolicy;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView rvDirectStore;

  @NonNull
  public final RecyclerView rvDirectStoreBenefit;

  /**
   * Typed as AcceleratorTextView, so code that reads this field must expect that class.
   */
  @NonNull
  public final AcceleratorTextView txtPremiumUpgrade;

  /**
   * The argument order must match the slot order the subclass passes in. The two RecyclerViews are
   * adjacent, so a swap would compile yet bind the wrong list.
   */
  public ActivityDirectStoreDarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView closeButton, PlayerView dsVideo, Guideline guildCenter,
      LayoutTermPolicyBinding layoutTermPolicy, ConstraintLayout parentLayout,
      RecyclerView rvDirectStore, RecyclerView rvDirectStoreBenefit,
      AcceleratorTextView txtPremiumUpgrade) {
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
  public static ActivityDirectStoreDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreDarkBinding>inflateInternal(inflater, R.layout.activity_direct_store_dark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root stays detached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreDarkBinding>inflateInternal(inflater, R.layout.activity_direct_store_dark, null, false, component);
  }

  public static ActivityDirectStoreDarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreDarkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library's binding for this layout id is a subclass of this type.
    return (ActivityDirectStoreDarkBinding)bind(component, view, R.layout.activity_direct_store_dark);
  }
}
