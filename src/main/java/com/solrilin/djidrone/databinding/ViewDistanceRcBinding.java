/*
 * Holds typed references to a small two-view layout: a direction image and a text value view.
 * Static factories inflate that layout or attach to views that already exist. The short overloads
 * pass DataBindingUtil's default component on to the component-taking overloads. Those overloads
 * give one fixed integer constant to the base class. ViewDistanceRcBindingImpl fills the two
 * fields through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.customViews.RobotoW500TextView;

public abstract class ViewDistanceRcBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgDirection;

  @NonNull
  public final RobotoW500TextView txtValue;

  /**
   * The views must arrive in this order, image first and text second, because the subclass casts
   * its slots by position.
   */
  public ViewDistanceRcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgDirection, RobotoW500TextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDirection = imgDirection;
    this.txtValue = txtValue;
  }

  /**
   * Binds an existing view rather than inflating a new one.
   */
  public static ViewDistanceRcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDistanceRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The constant here matches both inflateInternal calls, so binding and inflating agree on one
   * layout before the cast.
   */
  @Deprecated
  public static ViewDistanceRcBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDistanceRcBinding)bind(component, view, 2131558874);
  }

  @Deprecated
  @NonNull
  public static ViewDistanceRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewDistanceRcBinding)inflateInternal(inflater, 2131558874, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent, so the caller must add the returned views to a
   * hierarchy.
   */
  @NonNull
  public static ViewDistanceRcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDistanceRcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the views unattached.
    return (ViewDistanceRcBinding)inflateInternal(inflater, 2131558874, null, false, component);
  }
}
