/*
 * Exposes the three views of the view_preflight_check layout as typed, final public fields. It
 * also offers static entry points that either inflate that layout or bind a view already inflated
 * from it. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to the deprecated overload that takes one. That overload passes the layout id to
 * ViewDataBinding's bind or inflateInternal and casts the result to this type. A concrete subclass
 * hands the located views to the constructor, and they stay fixed for the life of the binding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewPreflightCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearPreflightCheck;

  @NonNull
  public final RelativeLayout rltPreflightCheckHeader;

  @NonNull
  public final RobotoW400TextView txtPreflightCheckStatus;

  /**
   * Receives views that are already located in the layout. _localFieldCount is forwarded to
   * ViewDataBinding, and the concrete subclass in this package passes 0.
   */
  public ViewPreflightCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearPreflightCheck, RelativeLayout rltPreflightCheckHeader,
      RobotoW400TextView txtPreflightCheckStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPreflightCheck = linearPreflightCheck;
    this.rltPreflightCheckHeader = rltPreflightCheckHeader;
    this.txtPreflightCheckStatus = txtPreflightCheckStatus;
  }

  /**
   * Use this for a view inflated from view_preflight_check elsewhere; the library builds the
   * binding that matches that layout.
   */
  public static ViewPreflightCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPreflightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPreflightCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id makes the library build the binding for view_preflight_check, which is why the
    // cast to this type matches.
    return (ViewPreflightCheckBinding)bind(component, view, R.layout.view_preflight_check);
  }

  @Deprecated
  @NonNull
  public static ViewPreflightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_preflight_check and builds its binding. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return (ViewPreflightCheckBinding)inflateInternal(inflater, R.layout.view_preflight_check, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPreflightCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPreflightCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached until the caller adds it to a
    // hierarchy.
    return (ViewPreflightCheckBinding)inflateInternal(inflater, R.layout.view_preflight_check, null, false, component);
  }
}
