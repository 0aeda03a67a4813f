/*
 * Holds typed references to the views of the video settings layout and offers the ways to obtain
 * them: inflating R.layout.view_video_setting or binding a view already inflated from it. Every
 * public field is final and set only in the constructor, from the slot array the subclass builds,
 * so the references stay fixed for the binding's life. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take
 * one. Those all end in ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ViewVideoSettingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgVideoSettingArrowCaption;

  @NonNull
  public final LinearLayout linearVideoSettingCaption;

  @NonNull
  public final RippleView rippleExit;

  @NonNull
  public final RelativeLayout rltVideoSettingAntiFlicker;

  @NonNull
  public final RelativeLayout rltVideoSettingCoding;

  @NonNull
  public final RelativeLayout rltVideoSettingFormat;

  @NonNull
  public final RelativeLayout rltVideoSettingSize;

  @NonNull
  public final RelativeLayout rltVideoSettingStandard;

  @NonNull
  public final RobotoW400TextView txtVideoSettingAntiFlickerValue;

  @NonNull
  public final RobotoW400TextView txtVideoSettingCodingValue;

  @NonNull
  public final RobotoW400TextView txtVideoSettingFormatValue;

  @NonNull
  public final RobotoW400TextView txtVideoSettingSizeValue;

  @NonNull
  public final RobotoW400TextView txtVideoSettingStandardValue;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the subclass passes 0
   * because the layout observes none.
   */
  protected ViewVideoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgVideoSettingArrowCaption,
      LinearLayout linearVideoSettingCaption,
      RippleView rippleExit,
      RelativeLayout rltVideoSettingAntiFlicker,
      RelativeLayout rltVideoSettingCoding,
      RelativeLayout rltVideoSettingFormat,
      RelativeLayout rltVideoSettingSize,
      RelativeLayout rltVideoSettingStandard,
      RobotoW400TextView txtVideoSettingAntiFlickerValue,
      RobotoW400TextView txtVideoSettingCodingValue,
      RobotoW400TextView txtVideoSettingFormatValue,
      RobotoW400TextView txtVideoSettingSizeValue,
      RobotoW400TextView txtVideoSettingStandardValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVideoSettingArrowCaption = imgVideoSettingArrowCaption;
    this.linearVideoSettingCaption = linearVideoSettingCaption;
    this.rippleExit = rippleExit;
    this.rltVideoSettingAntiFlicker = rltVideoSettingAntiFlicker;
    this.rltVideoSettingCoding = rltVideoSettingCoding;
    this.rltVideoSettingFormat = rltVideoSettingFormat;
    this.rltVideoSettingSize = rltVideoSettingSize;
    this.rltVideoSettingStandard = rltVideoSettingStandard;
    this.txtVideoSettingAntiFlickerValue = txtVideoSettingAntiFlickerValue;
    this.txtVideoSettingCodingValue = txtVideoSettingCodingValue;
    this.txtVideoSettingFormatValue = txtVideoSettingFormatValue;
    this.txtVideoSettingSizeValue = txtVideoSettingSizeValue;
    this.txtVideoSettingStandardValue = txtVideoSettingStandardValue;
  }

  @NonNull
  public static ViewVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself; with true the new tree is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoSettingBinding>inflateInternal(inflater, R.layout.view_video_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated tree comes back detached and without parent-derived
    // layout parameters until the caller adds it somewhere.
    return ViewDataBinding.<ViewVideoSettingBinding>inflateInternal(inflater, R.layout.view_video_setting, null, false, component);
  }

  public static ViewVideoSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using this layout id, so the view passed should be the root of an inflated
    // view_video_setting tree; the result is cast to this type.
    return (ViewVideoSettingBinding)bind(component, view, R.layout.view_video_setting);
  }
}
