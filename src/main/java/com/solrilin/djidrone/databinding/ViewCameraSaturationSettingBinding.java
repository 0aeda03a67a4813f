/*
 * Inflates or binds the camera saturation layout. It exposes a guideline, a back ripple and four
 * RobotoW400TextView views named title, minus, value and add. The inflate overloads end in the
 * library's inflateInternal with R.layout.view_camera_saturation_setting. The overloads without a
 * component first fetch DataBindingUtil's default component. bind uses the same layout id on an
 * existing view, and the concrete subclass assigns all six fields once when it is built.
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

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewCameraSaturationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final RobotoW400TextView viewAdd;

  @NonNull
  public final RobotoW400TextView viewMinus;

  @NonNull
  public final RobotoW400TextView viewTextValue;

  @NonNull
  public final RobotoW400TextView viewTitle;

  /**
   * Four parameters share the RobotoW400TextView type, so only argument order links viewAdd,
   * viewMinus, viewTextValue and viewTitle to the right views.
   */
  public ViewCameraSaturationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTop, RippleView rippleBack,
      RobotoW400TextView viewAdd, RobotoW400TextView viewMinus, RobotoW400TextView viewTextValue,
      RobotoW400TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.rippleBack = rippleBack;
    this.viewAdd = viewAdd;
    this.viewMinus = viewMinus;
    this.viewTextValue = viewTextValue;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ViewCameraSaturationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. Whether the layout joins root depends on attachToRoot,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraSaturationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraSaturationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to the library, which inflates the layout and
    // creates the concrete binding.
    return ViewDataBinding.<ViewCameraSaturationSettingBinding>inflateInternal(inflater, R.layout.view_camera_saturation_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCameraSaturationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned view hierarchy is detached.
    return ViewDataBinding.<ViewCameraSaturationSettingBinding>inflateInternal(inflater, R.layout.view_camera_saturation_setting, null, false, component);
  }

  public static ViewCameraSaturationSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraSaturationSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the library finds for this layout id.
    return (ViewCameraSaturationSettingBinding)bind(component, view, R.layout.view_camera_saturation_setting);
  }
}
