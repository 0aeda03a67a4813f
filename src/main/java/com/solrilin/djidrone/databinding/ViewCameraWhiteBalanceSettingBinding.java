/*
 * Holds typed references to a white balance settings layout: a frame, a guideline, a RecyclerView
 * and a RippleView. It offers static factories that inflate that layout or bind a view that
 * already exists. The overloads without a component use DataBindingUtil's default component and
 * delegate to the ones with a component. Those overloads pass one fixed integer constant to the
 * base class. ViewCameraWhiteBalanceSettingBindingImpl supplies the views through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.andexert.library.RippleView;

public abstract class ViewCameraWhiteBalanceSettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameWhiteBalance;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final RecyclerView recyclerWhiteBalance;

  @NonNull
  public final RippleView rippleBack;

  /**
   * The argument order is the order of the fields, so the subclass's casts must line up with it
   * position by position.
   */
  public ViewCameraWhiteBalanceSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameWhiteBalance, Guideline guidelineTop,
      RecyclerView recyclerWhiteBalance, RippleView rippleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameWhiteBalance = frameWhiteBalance;
    this.guidelineTop = guidelineTop;
    this.recyclerWhiteBalance = recyclerWhiteBalance;
    this.rippleBack = rippleBack;
  }

  /**
   * Attaches to a view that is already inflated rather than creating one.
   */
  public static ViewCameraWhiteBalanceSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCameraWhiteBalanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This constant must match the one in both inflateInternal calls so that bind and inflate refer
   * to the same layout before the cast.
   */
  @Deprecated
  public static ViewCameraWhiteBalanceSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewCameraWhiteBalanceSettingBinding)bind(component, view, 2131558872);
  }

  @Deprecated
  @NonNull
  public static ViewCameraWhiteBalanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewCameraWhiteBalanceSettingBinding)inflateInternal(inflater, 2131558872, root, attachToRoot, component);
  }

  /**
   * The layout is inflated without a parent, so the caller attaches the returned root.
   */
  @NonNull
  public static ViewCameraWhiteBalanceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCameraWhiteBalanceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false together mean the root view is returned detached.
    return (ViewCameraWhiteBalanceSettingBinding)inflateInternal(inflater, 2131558872, null, false, component);
  }
}
