/*
 * Exposes the views of the fragment_camera_setting layout (a frame plus four LinearLayouts, each
 * paired with an image view for the general, video, photo and focus mode entries) and the static
 * factories that create the binding through the data binding library. All inflate overloads
 * converge on ViewDataBinding.inflateInternal with fragment_camera_setting. bind converges on
 * ViewDataBinding.bind with the same id, which builds the concrete subclass that calls this
 * constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;

public abstract class FragmentCameraSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameCameraSetting;

  @NonNull
  public final AppCompatImageView imgCameraSettingFocusMode;

  @NonNull
  public final AppCompatImageView imgCameraSettingGeneral;

  @NonNull
  public final AppCompatImageView imgCameraSettingPhoto;

  @NonNull
  public final AppCompatImageView imgCameraSettingVideo;

  @NonNull
  public final LinearLayout linearCameraSettingFocusMode;

  @NonNull
  public final LinearLayout linearCameraSettingGeneral;

  @NonNull
  public final LinearLayout linearCameraSettingPhoto;

  @NonNull
  public final LinearLayout linearCameraSettingVideo;

  /**
   * Each argument is stored once in a final field. The subclass passes views in this parameter
   * order, so reordering parameters here would silently swap views unless its call changes too.
   */
  public FragmentCameraSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameCameraSetting,
      AppCompatImageView imgCameraSettingFocusMode, AppCompatImageView imgCameraSettingGeneral,
      AppCompatImageView imgCameraSettingPhoto, AppCompatImageView imgCameraSettingVideo,
      LinearLayout linearCameraSettingFocusMode, LinearLayout linearCameraSettingGeneral,
      LinearLayout linearCameraSettingPhoto, LinearLayout linearCameraSettingVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameCameraSetting = frameCameraSetting;
    this.imgCameraSettingFocusMode = imgCameraSettingFocusMode;
    this.imgCameraSettingGeneral = imgCameraSettingGeneral;
    this.imgCameraSettingPhoto = imgCameraSettingPhoto;
    this.imgCameraSettingVideo = imgCameraSettingVideo;
    this.linearCameraSettingFocusMode = linearCameraSettingFocusMode;
    this.linearCameraSettingGeneral = linearCameraSettingGeneral;
    this.linearCameraSettingPhoto = linearCameraSettingPhoto;
    this.linearCameraSettingVideo = linearCameraSettingVideo;
  }

  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the component overload with the default component, which fixes a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but fills in DataBindingUtil's default component;
    // attachToRoot is passed on to the inflation unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is what makes inflateInternal produce a FragmentCameraSettingBinding; the
    // component is passed through as given, including null.
    return ViewDataBinding.<FragmentCameraSettingBinding>inflateInternal(inflater, R.layout.fragment_camera_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentCameraSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a fixed null root and false for attachment, so the result is always detached.
    return ViewDataBinding.<FragmentCameraSettingBinding>inflateInternal(inflater, R.layout.fragment_camera_setting, null, false, component);
  }

  public static FragmentCameraSettingBinding bind(@NonNull View view) {
    // Supplies the default component so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, so view should be the root
    // of a fragment_camera_setting inflation.
    return (FragmentCameraSettingBinding)bind(component, view, R.layout.fragment_camera_setting);
  }
}
