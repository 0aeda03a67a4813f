/*
 * Holds the single image view of the focus mode layout and provides static inflate and bind entry
 * points for R.layout.view_focus_mode. The overloads without a component supply DataBindingUtil's
 * default component to the deprecated ones. ViewFocusModeBindingImpl fills imgFocusMode and tracks
 * pending rebinds.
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

import com.solrilin.djidrone.R;

public abstract class ViewFocusModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgFocusMode;

  /**
   * _localFieldCount is the number of observed fields the base class allocates for, and the
   * subclass passes 0.
   */
  public ViewFocusModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgFocusMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFocusMode = imgFocusMode;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * result.
   */
  @NonNull
  public static ViewFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the layout with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static ViewFocusModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewFocusModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFocusModeBinding>inflateInternal(inflater, R.layout.view_focus_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewFocusModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFocusModeBinding>inflateInternal(inflater, R.layout.view_focus_mode, null, false, component);
  }

  @Deprecated
  public static ViewFocusModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind produces a binding of this type for
    // R.layout.view_focus_mode.
    return (ViewFocusModeBinding)bind(component, view, R.layout.view_focus_mode);
  }
}
