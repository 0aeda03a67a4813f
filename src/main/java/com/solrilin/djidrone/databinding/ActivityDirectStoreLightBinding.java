/*
 * Gives typed access to the activity_direct_store_light layout. It holds a close RippleView, an
 * AppCompatImageView symbol, two RecyclerViews, an AcceleratorTextView label, the root
 * ConstraintLayout and a nested term-policy binding; unlike the other direct-store bindings, it
 * has no PlayerView and no Guideline. The inflate overloads create the tree and bind wraps an
 * existing one, each passing this layout's id to ViewDataBinding. The concrete subclass supplies
 * all the views through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.AcceleratorTextView;

public abstract class ActivityDirectStoreLightBinding extends ViewDataBinding {
  @NonNull
  public final RippleView closeButton;

  @NonNull
  public final AppCompatImageView imgSymbol;

  /**
   * Stores the included layout as a binding object, which exposes that layout's own child views.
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
  public final AcceleratorTextView txtPremiumUpgrade;

  /**
   * The subclass passes its slots in exactly this parameter order. The adjacent RecyclerView
   * parameters would accept each other's view without a compile error.
   */
  public ActivityDirectStoreLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RippleView closeButton, AppCompatImageView imgSymbol,
      LayoutTermPolicyBinding layoutTermPolicy, ConstraintLayout parentLayout,
      RecyclerView rvDirectStore, RecyclerView rvDirectStoreBenefit,
      AcceleratorTextView txtPremiumUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.imgSymbol = imgSymbol;
    this.layoutTermPolicy = layoutTermPolicy;
    this.parentLayout = parentLayout;
    this.rvDirectStore = rvDirectStore;
    this.rvDirectStoreBenefit = rvDirectStoreBenefit;
    this.txtPremiumUpgrade = txtPremiumUpgrade;
  }

  @NonNull
  public static ActivityDirectStoreLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the four-argument call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreLightBinding>inflateInternal(inflater, R.layout.activity_direct_store_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDirectStoreLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDirectStoreLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDirectStoreLightBinding>inflateInternal(inflater, R.layout.activity_direct_store_light, null, false, component);
  }

  public static ActivityDirectStoreLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDirectStoreLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding the library finds for this view and layout id.
    return (ActivityDirectStoreLightBinding)bind(component, view, R.layout.activity_direct_store_light);
  }
}
