/*
 * Typed holder for the camera contrast setting layout, exposing five views as public final fields:
 * a ripple back control, add and minus images, and two text views for the value and the title. The
 * constructor only stores views that the subclass has already located. inflate creates the layout
 * from R.layout.view_camera_contrast_setting and bind wraps an existing view. Each plain overload
 * delegates to a deprecated one that takes an explicit binding component.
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
import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewCameraContrastSettingBinding extends ViewDataBinding {
  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final AppCompatImageView viewAdd;

  @NonNull
  public final AppCompatImageView viewMinus;

  @NonNull
  public final RobotoW400TextView viewTextValue;

  @NonNull
  public final RobotoW400TextView viewTitle;

  /**
   * Parameters arrive in the same order the implementation casts slots 1 to 5. Both trailing text
   * views have the same type, so swapping them here would still compile but would put the title
   * view in viewTextValue.
   */
  protected ViewCameraContrastSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RippleView rippleBack,
      AppCompatImageView viewAdd,
      AppCompatImageView viewMinus,
      RobotoW400TextView viewTextValue,
      RobotoW400TextView viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rippleBack = rippleBack;
    this.viewAdd = viewAdd;
    this.viewMinus = viewMinus;
    this.viewTextValue = viewTextValue;
    this.viewTitle = viewTitle;
  }

  @NonNull
  public static ViewCameraContrastSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: the view is added to root only when it is true
    // and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraContrastSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCameraContrastSettingBinding>inflateInternal(inflater, R.layout.view_camera_contrast_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCameraContrastSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCameraContrastSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add the returned root to a parent.
    return ViewDataBinding.<ViewCameraContrastSettingBinding>inflateInternal(inflater, R.layout.view_camera_contrast_setting, null, false, component);
  }

  public static ViewCameraContrastSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraContrastSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the existing view's binding for R.layout.view_camera_contrast_setting and casts it
    // to this type.
    return (ViewCameraContrastSettingBinding)bind(component, view, R.layout.view_camera_contrast_setting);
  }
}
