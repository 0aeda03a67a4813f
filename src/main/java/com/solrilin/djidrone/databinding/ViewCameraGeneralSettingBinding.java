/*
 * Inflates or binds the general camera settings layout and exposes its seventeen views as public
 * final fields. These are a guideline, an AE lock image, ten LinearLayout rows, an exit ripple, a
 * reset text view and four plain line views. The two overloads that take no component fetch
 * DataBindingUtil's default component and forward it. The component-taking overloads pass
 * R.layout.view_camera_general_setting to the library, which builds the concrete subclass. That
 * subclass finds each view in the inflated tree and passes it to this constructor, so callers
 * reach the views through the fields.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewCameraGeneralSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgAELockCheck;

  @NonNull
  public final LinearLayout linearAELock;

  @NonNull
  public final LinearLayout linearContrast;

  @NonNull
  public final LinearLayout linearExposure;

  @NonNull
  public final LinearLayout linearFilters;

  @NonNull
  public final LinearLayout linearGridFocus;

  @NonNull
  public final LinearLayout linearGridParallel;

  @NonNull
  public final LinearLayout linearGridParallelDiagonal;

  @NonNull
  public final LinearLayout linearSaturation;

  @NonNull
  public final LinearLayout linearSharpness;

  @NonNull
  public final LinearLayout linearWhiteBalance;

  @NonNull
  public final RippleView rippleExit;

  @NonNull
  public final RobotoW400TextView txtResetCameraSetting;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLineTop;

  /**
   * Parameters follow alphabetical field order, not the order the views appear in the layout. Ten
   * parameters share the LinearLayout type and four share View, so two arguments swapped in the
   * subclass would still compile and bind the wrong views.
   */
  public ViewCameraGeneralSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineTop, AppCompatImageView imgAELockCheck,
      LinearLayout linearAELock, LinearLayout linearContrast, LinearLayout linearExposure,
      LinearLayout linearFilters, LinearLayout linearGridFocus, LinearLayout linearGridParallel,
      LinearLayout linearGridParallelDiagonal, LinearLayout linearSaturation,
      LinearLayout linearSharpness, LinearLayout linearWhiteBalance, RippleView rippleExit,
      RobotoW400TextView txtResetCameraSetting, View viewLine2, View viewLine3, View viewLine4,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.imgAELockCheck = imgAELockCheck;
    this.linearAELock = linearAELock;
    this.linearContrast = linearContrast;
    this.linearExposure = linearExposure;
    this.linearFilters = linearFilters;
    this.linearGridFocus = linearGridFocus;
    this.linearGridParallel = linearGridParallel;
    this.linearGridParallelDiagonal = linearGridParallelDiagonal;
    this.linearSaturation = linearSaturation;
    this.linearSharpness = linearSharpness;
    this.linearWhiteBalance = linearWhiteBalance;
    this.rippleExit = rippleExit;
    this.txtResetCameraSetting = txtResetCameraSetting;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLineTop = viewLineTop;
  }

  @NonNull
  public static ViewCameraGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument overload with the default component. With
    // attachToRoot true the layout is added to root as it is inflated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraGeneralSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCameraGeneralSettingBinding>inflateInternal(inflater, R.layout.view_camera_general_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCameraGeneralSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout params from XML are not resolved against any
    // container.
    return ViewDataBinding.<ViewCameraGeneralSettingBinding>inflateInternal(inflater, R.layout.view_camera_general_setting, null, false, component);
  }

  public static ViewCameraGeneralSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraGeneralSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library selects the binding for this layout id, and the cast narrows the result to this
    // abstract type.
    return (ViewCameraGeneralSettingBinding)bind(component, view, R.layout.view_camera_general_setting);
  }
}
