/*
 * Exposes the icon, the title text view and the LinearLayout container of view_shoot_mode as typed
 * final fields. It also offers static entry points that inflate that layout or bind a view
 * inflated from it. Each short overload supplies DataBindingUtil's default component and forwards
 * to its deprecated counterpart. That counterpart passes the layout id to ViewDataBinding's bind
 * or inflateInternal and casts the result.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;

public abstract class ViewShootModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgShootModeIcon;

  @NonNull
  public final RobotoW500TextView imgShootModeTitle;

  @NonNull
  public final LinearLayout viewShootMode;

  /**
   * Stores the three views a subclass passes in, after the root and local field count go to
   * ViewDataBinding.
   */
  public ViewShootModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgShootModeIcon, RobotoW500TextView imgShootModeTitle,
      LinearLayout viewShootMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgShootModeIcon = imgShootModeIcon;
    this.imgShootModeTitle = imgShootModeTitle;
    this.viewShootMode = viewShootMode;
  }

  /**
   * Binds a view inflated from view_shoot_mode elsewhere, using the default component.
   */
  public static ViewShootModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShootModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShootModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from view_shoot_mode; the layout id tells the library which binding to
    // build, and the cast relies on that.
    return (ViewShootModeBinding)bind(component, view, R.layout.view_shoot_mode);
  }

  @Deprecated
  @NonNull
  public static ViewShootModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is optional. With attachToRoot false, the inflated view is returned without being added
    // to root.
    return (ViewShootModeBinding)inflateInternal(inflater, R.layout.view_shoot_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShootModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShootModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout
    // parameters.
    return (ViewShootModeBinding)inflateInternal(inflater, R.layout.view_shoot_mode, null, false, component);
  }
}
