/*
 * Exposes the icon and percentage text views of view_rc_battery as typed final fields, with static
 * entry points to inflate that layout or bind a view already inflated from it. The short overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated overloads. Those pass
 * the layout id to ViewDataBinding's bind or inflateInternal and cast the returned binding to this
 * type.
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

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewRcBatteryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgWidgetIcon;

  @NonNull
  public final RobotoW400TextView txtWidgetPercent;

  /**
   * Subclasses pass the two views they located; the constructor stores them after handing the root
   * and field count to ViewDataBinding.
   */
  public ViewRcBatteryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgWidgetIcon, RobotoW400TextView txtWidgetPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgWidgetIcon = imgWidgetIcon;
    this.txtWidgetPercent = txtWidgetPercent;
  }

  /**
   * Binds a view inflated from view_rc_battery elsewhere, using the default component.
   */
  public static ViewRcBatteryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewRcBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRcBatteryBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing R.layout.view_rc_battery makes the library build the binding for that layout, so the
    // cast to this type matches.
    return (ViewRcBatteryBinding)bind(component, view, R.layout.view_rc_battery);
  }

  @Deprecated
  @NonNull
  public static ViewRcBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root. root may be null, in which
    // case no parent supplies layout parameters.
    return (ViewRcBatteryBinding)inflateInternal(inflater, R.layout.view_rc_battery, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRcBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRcBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with no parent and attachToRoot false.
    return (ViewRcBatteryBinding)inflateInternal(inflater, R.layout.view_rc_battery, null, false, component);
  }
}
