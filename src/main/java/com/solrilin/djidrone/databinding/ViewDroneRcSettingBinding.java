/*
 * Holds typed references to the seven views of the remote controller settings layout and provides
 * the static inflate and bind entry points for R.layout.view_drone_rc_setting. The overloads
 * without a component supply DataBindingUtil's default component and delegate to the deprecated
 * component-taking overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ViewDroneRcSettingBindingImpl is the concrete class that fills the fields.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewDroneRcSettingBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imgDroneGimbalSettingClose;

  @NonNull
  public final AppCompatImageView imgDroneRcSettingSymbol;

  @NonNull
  public final RippleView rippleBack;

  @NonNull
  public final RobotoW400TextView txtButtonCustomization;

  @NonNull
  public final RobotoW400TextView txtDroneRcSettingC1;

  @NonNull
  public final RobotoW400TextView txtDroneRcSettingC2;

  /**
   * Stores each view handed in by the subclass. The argument order must match the casts in
   * ViewDroneRcSettingBindingImpl, which pass, for instance, slot 7 as txtDroneRcSettingC1 and
   * slot 6 as txtDroneRcSettingC2.
   */
  public ViewDroneRcSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, AppCompatImageView imgDroneGimbalSettingClose,
      AppCompatImageView imgDroneRcSettingSymbol, RippleView rippleBack,
      RobotoW400TextView txtButtonCustomization, RobotoW400TextView txtDroneRcSettingC1,
      RobotoW400TextView txtDroneRcSettingC2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.imgDroneGimbalSettingClose = imgDroneGimbalSettingClose;
    this.imgDroneRcSettingSymbol = imgDroneRcSettingSymbol;
    this.rippleBack = rippleBack;
    this.txtButtonCustomization = txtButtonCustomization;
    this.txtDroneRcSettingC1 = txtDroneRcSettingC1;
    this.txtDroneRcSettingC2 = txtDroneRcSettingC2;
  }

  /**
   * attachToRoot decides whether the new tree is added to root or root only supplies layout
   * parameters.
   */
  @NonNull
  public static ViewDroneRcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDroneRcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an already inflated view_drone_rc_setting layout.
   */
  public static ViewDroneRcSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDroneRcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDroneRcSettingBinding>inflateInternal(inflater, R.layout.view_drone_rc_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewDroneRcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned tree has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<ViewDroneRcSettingBinding>inflateInternal(inflater, R.layout.view_drone_rc_setting, null, false, component);
  }

  @Deprecated
  public static ViewDroneRcSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDroneRcSettingBinding)bind(component, view, R.layout.view_drone_rc_setting);
  }
}
