/*
 * Inflates or binds the camera filters layout and exposes its views as typed final fields. The two
 * convenience overloads look up DataBindingUtil's default component and pass it to the
 * component-taking overloads. Those overloads hand R.layout.view_camera_filters_setting to the
 * library. Inflating therefore always yields an instance created by the library, whose concrete
 * subclass fills guidelineTop, recyclerFilters and rippleBack once in its constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;

public abstract class ViewCameraFiltersSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerFilters;

  @NonNull
  public final RippleView rippleBack;

  /**
   * Each field is set exactly once from views the subclass has already located. The superclass
   * keeps the component, the root view and the number of observable local fields it must track.
   */
  public ViewCameraFiltersSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, RecyclerView recyclerFilters, RippleView rippleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.recyclerFilters = recyclerFilters;
    this.rippleBack = rippleBack;
  }

  @NonNull
  public static ViewCameraFiltersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraFiltersSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraFiltersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses LayoutInflater's usual rules: with attachToRoot true the new layout is added to root,
    // and with a null root it is created detached and gets no parent layout params.
    return ViewDataBinding.<ViewCameraFiltersSettingBinding>inflateInternal(inflater, R.layout.view_camera_filters_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCameraFiltersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and the caller must add it
    // to a container.
    return ViewDataBinding.<ViewCameraFiltersSettingBinding>inflateInternal(inflater, R.layout.view_camera_filters_setting, null, false, component);
  }

  public static ViewCameraFiltersSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraFiltersSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for this layout id, and the cast narrows that binding to this
    // type.
    return (ViewCameraFiltersSettingBinding)bind(component, view, R.layout.view_camera_filters_setting);
  }
}
