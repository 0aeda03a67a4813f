/*
 * Abstract data-binding holder for a map screen layout. Each view the layout gives an id is
 * exposed as a public final field: legend icons and labels, map control buttons, rows for choosing
 * the map type, a fly-zone info view and a login widget. The constructor only stores references
 * that a concrete subclass passes in after it has located the views in the inflated tree. Callers
 * get an instance in one of two ways: inflating the layout through an inflate overload, or
 * wrapping an already inflated root with bind. Every overload without a component argument
 * forwards to its counterpart with one, passing DataBindingUtil's default component.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.ui.drone.map.InfoFlyZoneView;

import dji.ux.beta.core.widget.useraccount.UserAccountLoginWidget;

public abstract class ViewWidgetMapBinding extends ViewDataBinding {
  /**
   * Guideline used by the constraint layout to position other views; it is kept here even though
   * it draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageviewLegendAuthorizedZone;

  @NonNull
  public final ImageView imageviewLegendCustomUnlockAircraftZone;

  @NonNull
  public final ImageView imageviewLegendCustomUnlockEnabledZone;

  @NonNull
  public final ImageView imageviewLegendCustomUnlockZone;

  @NonNull
  public final ImageView imageviewLegendEnhancedWarningZone;

  @NonNull
  public final ImageView imageviewLegendRestrictedZone;

  @NonNull
  public final ImageView imageviewLegendSelfUnlockZone;

  @NonNull
  public final ImageView imageviewLegendWarningZone;

  @NonNull
  public final AppCompatImageView imgMapAircraftLocation;

  @NonNull
  public final AppCompatImageView imgMapClear;

  @NonNull
  public final AppCompatImageView imgMapCompass;

  @NonNull
  public final AppCompatImageView imgMapInfoFlyZone;

  @NonNull
  public final AppCompatImageView imgMapLock;

  @NonNull
  public final AppCompatImageView imgMapMenu;

  @NonNull
  public final AppCompatImageView imgMapType;

  @NonNull
  public final AppCompatImageView imgMapUserLocation;

  @NonNull
  public final AppCompatImageView imgMiniMapAircraftLocation;

  @NonNull
  public final AppCompatImageView imgMiniMapDirection;

  @NonNull
  public final AppCompatImageView imgMiniMapHide;

  @NonNull
  public final AppCompatImageView imgMiniMapShowCompass;

  @NonNull
  public final LinearLayout linearHybrid;

  @NonNull
  public final LinearLayout linearListChooseMap;

  @NonNull
  public final LinearLayout linearOption;

  @NonNull
  public final LinearLayout linearOptionMenu;

  @NonNull
  public final LinearLayout linearSatellite;

  @NonNull
  public final LinearLayout linearStandard;

  /**
   * Root of the layout; the subclass takes it from binding slot 0, which holds the view the
   * inflater produced.
   */
  @NonNull
  public final ConstraintLayout mapParent;

  @NonNull
  public final TextView textviewCustomUnlockEnabledZone;

  @NonNull
  public final TextView textviewLegendAuthorizedZone;

  @NonNull
  public final TextView textviewLegendCustomUnlockAircraftZone;

  @NonNull
  public final TextView textviewLegendCustomUnlockZone;

  @NonNull
  public final TextView textviewLegendEnhancedWarningZone;

  @NonNull
  public final TextView textviewLegendRestrictedZone;

  @NonNull
  public final TextView textviewLegendSelfUnlockZone;

  @NonNull
  public final TextView textviewLegendWarningZone;

  /**
   * Custom fly-zone information view from the app's map package, bound like any other child.
   */
  @NonNull
  public final InfoFlyZoneView viewInfoFLyZone;

  @NonNull
  public final View viewLegendBackground;

  @NonNull
  public final UserAccountLoginWidget widgetLogin;

  public ViewWidgetMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imageviewLegendAuthorizedZone,
      ImageView imageviewLegendCustomUnlockAircraftZone,
      ImageView imageviewLegendCustomUnlockEnabledZone, ImageView imageviewLegendCustomUnlockZone,
      ImageView imageviewLegendEnhancedWarningZone, ImageView imageviewLegendRestrictedZone,
      ImageView imageviewLegendSelfUnlockZone, ImageView imageviewLegendWarningZone,
      AppCompatImageView imgMapAircraftLocation, AppCompatImageView imgMapClear,
      AppCompatImageView imgMapCompass, AppCompatImageView imgMapInfoFlyZone,
      AppCompatImageView imgMapLock, AppCompatImageView imgMapMenu, AppCompatImageView imgMapType,
      AppCompatImageView imgMapUserLocation, AppCompatImageView imgMiniMapAircraftLocation,
      AppCompatImageView imgMiniMapDirection, AppCompatImageView imgMiniMapHide,
      AppCompatImageView imgMiniMapShowCompass, LinearLayout linearHybrid,
      LinearLayout linearListChooseMap, LinearLayout linearOption, LinearLayout linearOptionMenu,
      LinearLayout linearSatellite, LinearLayout linearStandard, ConstraintLayout mapParent,
      TextView textviewCustomUnlockEnabledZone, TextView textviewLegendAuthorizedZone,
      TextView textviewLegendCustomUnlockAircraftZone, TextView textviewLegendCustomUnlockZone,
      TextView textviewLegendEnhancedWarningZone, TextView textviewLegendRestrictedZone,
      TextView textviewLegendSelfUnlockZone, TextView textviewLegendWarningZone,
      InfoFlyZoneView viewInfoFLyZone, View viewLegendBackground, UserAccountLoginWidget widgetLogin) {
    // The base class keeps the component and root; the view fields can only be assigned after it
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imageviewLegendAuthorizedZone = imageviewLegendAuthorizedZone;
    this.imageviewLegendCustomUnlockAircraftZone = imageviewLegendCustomUnlockAircraftZone;
    this.imageviewLegendCustomUnlockEnabledZone = imageviewLegendCustomUnlockEnabledZone;
    this.imageviewLegendCustomUnlockZone = imageviewLegendCustomUnlockZone;
    this.imageviewLegendEnhancedWarningZone = imageviewLegendEnhancedWarningZone;
    this.imageviewLegendRestrictedZone = imageviewLegendRestrictedZone;
    this.imageviewLegendSelfUnlockZone = imageviewLegendSelfUnlockZone;
    this.imageviewLegendWarningZone = imageviewLegendWarningZone;
    this.imgMapAircraftLocation = imgMapAircraftLocation;
    this.imgMapClear = imgMapClear;
    this.imgMapCompass = imgMapCompass;
    this.imgMapInfoFlyZone = imgMapInfoFlyZone;
    this.imgMapLock = imgMapLock;
    this.imgMapMenu = imgMapMenu;
    this.imgMapType = imgMapType;
    this.imgMapUserLocation = imgMapUserLocation;
    this.imgMiniMapAircraftLocation = imgMiniMapAircraftLocation;
    this.imgMiniMapDirection = imgMiniMapDirection;
    this.imgMiniMapHide = imgMiniMapHide;
    this.imgMiniMapShowCompass = imgMiniMapShowCompass;
    this.linearHybrid = linearHybrid;
    this.linearListChooseMap = linearListChooseMap;
    this.linearOption = linearOption;
    this.linearOptionMenu = linearOptionMenu;
    this.linearSatellite = linearSatellite;
    this.linearStandard = linearStandard;
    this.mapParent = mapParent;
    this.textviewCustomUnlockEnabledZone = textviewCustomUnlockEnabledZone;
    this.textviewLegendAuthorizedZone = textviewLegendAuthorizedZone;
    this.textviewLegendCustomUnlockAircraftZone = textviewLegendCustomUnlockAircraftZone;
    this.textviewLegendCustomUnlockZone = textviewLegendCustomUnlockZone;
    this.textviewLegendEnhancedWarningZone = textviewLegendEnhancedWarningZone;
    this.textviewLegendRestrictedZone = textviewLegendRestrictedZone;
    this.textviewLegendSelfUnlockZone = textviewLegendSelfUnlockZone;
    this.textviewLegendWarningZone = textviewLegendWarningZone;
    this.viewInfoFLyZone = viewInfoFLyZone;
    this.viewLegendBackground = viewLegendBackground;
    this.widgetLogin = widgetLogin;
  }

  /**
   * Inflates with no parent by forwarding to the component overload, which passes null and false.
   * As a result, the root gets no layout params from a container.
   */
  @NonNull
  public static ViewWidgetMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params. A null root with false behaves like the one-argument overload.
   */
  @NonNull
  public static ViewWidgetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWidgetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id is fixed here and matches the one used by bind below, so both paths
    // build a binding for the same layout. inflateInternal returns the binding typed as this
    // class.
    return ViewDataBinding.<ViewWidgetMapBinding>inflateInternal(inflater, 2131558910, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWidgetMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<ViewWidgetMapBinding>inflateInternal(inflater, 2131558910, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component. The view
   * should be the layout's root so its children can be mapped.
   */
  public static ViewWidgetMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWidgetMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding chosen by layout id, so this cast relies on
    // that id mapping to this class.
    return (ViewWidgetMapBinding)bind(component, view, 2131558910);
  }
}
