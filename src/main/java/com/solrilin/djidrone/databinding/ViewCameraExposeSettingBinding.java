/*
 * Typed holder for the camera exposure-mode setting layout. It exposes four radio buttons for the
 * modes, a ripple back control and a histogram switch as public final fields. The constructor
 * stores views that the subclass has already cast. The inflate overloads create
 * R.layout.view_camera_expose_setting, optionally under a parent, and the bind overloads wrap an
 * existing view. Each plain overload delegates to a deprecated version that takes an explicit
 * binding component.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400RadioButton;

public abstract class ViewCameraExposeSettingBinding extends ViewDataBinding {
  @NonNull
  public final RobotoW400RadioButton rbExposureModeA;

  @NonNull
  public final RobotoW400RadioButton rbExposureModeAuto;

  @NonNull
  public final RobotoW400RadioButton rbExposureModeM;

  @NonNull
  public final RobotoW400RadioButton rbExposureModeS;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final SwitchCompat switchEnableHistogram;

  /**
   * Parameter order mirrors slots 1 to 6 in the implementation. The four radio buttons share a
   * type, so swapping two of them would compile yet bind the wrong mode to each field.
   */
  protected ViewCameraExposeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoW400RadioButton rbExposureModeA,
      RobotoW400RadioButton rbExposureModeAuto,
      RobotoW400RadioButton rbExposureModeM,
      RobotoW400RadioButton rbExposureModeS,
      RippleView rippleBack,
      SwitchCompat switchEnableHistogram) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbExposureModeA = rbExposureModeA;
    this.rbExposureModeAuto = rbExposureModeAuto;
    this.rbExposureModeM = rbExposureModeM;
    this.rbExposureModeS = rbExposureModeS;
    this.rippleBack = rippleBack;
    this.switchEnableHistogram = switchEnableHistogram;
  }

  @NonNull
  public static ViewCameraExposeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: the view is added to root only when the flag is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraExposeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCameraExposeSettingBinding>inflateInternal(inflater, R.layout.view_camera_expose_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCameraExposeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraExposeSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ViewCameraExposeSettingBinding>inflateInternal(inflater, R.layout.view_camera_expose_setting, null, false, component);
  }

  public static ViewCameraExposeSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraExposeSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view's binding against R.layout.view_camera_expose_setting and casts
    // it to this type.
    return (ViewCameraExposeSettingBinding)bind(component, view, R.layout.view_camera_expose_setting);
  }
}
