/*
 * Inflates or binds the camera focus mode layout and returns it with four typed views: a
 * guideline, a RecyclerView, an exit ripple and a top line view. Every inflate overload ends in
 * the library's inflateInternal with R.layout.view_camera_focus_mode. The overloads without a
 * component supply DataBindingUtil's default component first. bind works the same way for a view
 * that already exists, and the fields are final and filled by the concrete subclass's constructor.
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

public abstract class ViewCameraFocusModeBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerFocusMode;

  @NonNull
  public final RippleView rippleExit;

  @NonNull
  public final View viewLineTop;

  /**
   * viewLineTop is typed only as View, so only View methods can be called on it without a cast.
   * Arguments must arrive in this order, because the subclass passes them by position.
   */
  public ViewCameraFocusModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineTop, RecyclerView recyclerFocusMode, RippleView rippleExit,
      View viewLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineTop = guidelineTop;
    this.recyclerFocusMode = recyclerFocusMode;
    this.rippleExit = rippleExit;
    this.viewLineTop = viewLineTop;
  }

  @NonNull
  public static ViewCameraFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraFocusModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the caller gets the new root back without a parent, but root can
    // still supply its layout params.
    return ViewDataBinding.<ViewCameraFocusModeBinding>inflateInternal(inflater, R.layout.view_camera_focus_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCameraFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCameraFocusModeBinding>inflateInternal(inflater, R.layout.view_camera_focus_mode, null, false, component);
  }

  public static ViewCameraFocusModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCameraFocusModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding that the library creates for this layout id to this type.
    return (ViewCameraFocusModeBinding)bind(component, view, R.layout.view_camera_focus_mode);
  }
}
