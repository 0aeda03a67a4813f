/*
 * Holds the views of the fragment_choose_your_next_step layout (an ad container, a top guideline,
 * back and close images and two LinearLayouts) and provides static inflate and bind factories
 * routed through the data binding library. The two overloads without a component fill in
 * DataBindingUtil's default one. All four inflate overloads end in inflateInternal with this
 * layout id, and both bind overloads end in ViewDataBinding.bind.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public abstract class FragmentChooseYourNextStepBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgNextStepBack;

  @NonNull
  public final AppCompatImageView imgNextStepClose;

  @NonNull
  public final LinearLayout linearNextStepConnectAircraft;

  @NonNull
  public final LinearLayout linearNextStepEnterCameraView;

  /**
   * Each view is stored once in a final field; the concrete subclass supplies them in this
   * parameter order, so the order must match its call.
   */
  public FragmentChooseYourNextStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adView, Guideline guidelineTop,
      AppCompatImageView imgNextStepBack, AppCompatImageView imgNextStepClose,
      LinearLayout linearNextStepConnectAircraft, LinearLayout linearNextStepEnterCameraView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.guidelineTop = guidelineTop;
    this.imgNextStepBack = imgNextStepBack;
    this.imgNextStepClose = imgNextStepClose;
    this.linearNextStepConnectAircraft = linearNextStepConnectAircraft;
    this.linearNextStepEnterCameraView = linearNextStepEnterCameraView;
  }

  @NonNull
  public static FragmentChooseYourNextStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, ending in a detached inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseYourNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and passes root and attachToRoot on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseYourNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_choose_your_next_step and builds the binding for it in one
    // step, so the caller receives the binding rather than a bare view.
    return ViewDataBinding.<FragmentChooseYourNextStepBinding>inflateInternal(inflater, R.layout.fragment_choose_your_next_step, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentChooseYourNextStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachment to false, so the returned binding's root is never
    // attached.
    return ViewDataBinding.<FragmentChooseYourNextStepBinding>inflateInternal(inflater, R.layout.fragment_choose_your_next_step, null, false, component);
  }

  public static FragmentChooseYourNextStepBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseYourNextStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding is built for view, so view should be the root of a
    // fragment_choose_your_next_step inflation for the cast to hold.
    return (FragmentChooseYourNextStepBinding)bind(component, view, R.layout.fragment_choose_your_next_step);
  }
}
