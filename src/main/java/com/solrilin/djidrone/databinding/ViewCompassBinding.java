/*
 * Holds typed references to the ten views of a compass layout: seven image layers, a progress bar,
 * and the compass package's GimbalYawView and VisualCompassView. Static factories either inflate
 * the layout or bind views that already exist. Each short overload supplies DataBindingUtil's
 * default component and delegates to a component-taking overload, which passes one fixed integer
 * constant to the base class. The concrete subclass ViewCompassBindingImpl works from an array of
 * root views and fills every field through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dji.ux.beta.core.widget.compass.GimbalYawView;
import dji.ux.beta.core.widget.compass.VisualCompassView;

public abstract class ViewCompassBinding extends ViewDataBinding {
  @NonNull
  public final GimbalYawView gimbalYawView;

  @NonNull
  public final AppCompatImageView imgCompassAircraft;

  @NonNull
  public final AppCompatImageView imgCompassBg;

  @NonNull
  public final AppCompatImageView imgCompassHome;

  @NonNull
  public final AppCompatImageView imgCompassInnerCircles;

  @NonNull
  public final AppCompatImageView imgCompassNorth;

  @NonNull
  public final AppCompatImageView imgCompassRC;

  @NonNull
  public final AppCompatImageView imgGimbalHeading;

  @NonNull
  public final ProgressBar progressCompassAttitude;

  @NonNull
  public final VisualCompassView visualCompassView;

  /**
   * The ten view parameters are in field order, which is alphabetical here and not the order of
   * the layout. The subclass therefore picks the array slots out of sequence, and each cast must
   * stay matched to its position.
   */
  public ViewCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GimbalYawView gimbalYawView, AppCompatImageView imgCompassAircraft,
      AppCompatImageView imgCompassBg, AppCompatImageView imgCompassHome,
      AppCompatImageView imgCompassInnerCircles, AppCompatImageView imgCompassNorth,
      AppCompatImageView imgCompassRC, AppCompatImageView imgGimbalHeading,
      ProgressBar progressCompassAttitude, VisualCompassView visualCompassView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gimbalYawView = gimbalYawView;
    this.imgCompassAircraft = imgCompassAircraft;
    this.imgCompassBg = imgCompassBg;
    this.imgCompassHome = imgCompassHome;
    this.imgCompassInnerCircles = imgCompassInnerCircles;
    this.imgCompassNorth = imgCompassNorth;
    this.imgCompassRC = imgCompassRC;
    this.imgGimbalHeading = imgGimbalHeading;
    this.progressCompassAttitude = progressCompassAttitude;
    this.visualCompassView = visualCompassView;
  }

  /**
   * Binds an existing view instead of inflating the layout.
   */
  public static ViewCompassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same constant is given to bind and to both inflateInternal calls, so all of them target
   * one layout, which the cast relies on.
   */
  @Deprecated
  public static ViewCompassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCompassBinding)bind(component, view, 2131558873);
  }

  @Deprecated
  @NonNull
  public static ViewCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCompassBinding)inflateInternal(inflater, 2131558873, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent, so the caller must attach the result.
   */
  @NonNull
  public static ViewCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated views come back detached.
    return (ViewCompassBinding)inflateInternal(inflater, 2131558873, null, false, component);
  }
}
