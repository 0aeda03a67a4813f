/*
 * Holds typed references to the three views of the dialog_not_support layout (an ads frame, a
 * content text view and a close text view) and provides static factories that inflate or bind that
 * layout through the data binding library. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The concrete subclass looks up the views and hands them
 * to this constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW500TextView;
import com.solrilin.djidrone.customViews.RobotoW700TextView;

public abstract class DialogNotSupportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameAds;

  @NonNull
  public final RobotoW500TextView txtContent;

  @NonNull
  public final RobotoW700TextView txtDialogCloseApp;

  /**
   * The three fields are final and set only here, so a binding keeps the views it was built with;
   * the subclass decides which looked-up view goes to which parameter.
   */
  public DialogNotSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameAds, RobotoW500TextView txtContent, RobotoW700TextView txtDialogCloseApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameAds = frameAds;
    this.txtContent = txtContent;
    this.txtDialogCloseApp = txtDialogCloseApp;
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent and without attaching,
    // so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.dialog_not_support and builds the binding for it, so
    // the caller gets a binding and not a bare view; attachToRoot is passed straight to the
    // inflation.
    return ViewDataBinding.<DialogNotSupportBinding>inflateInternal(inflater, R.layout.dialog_not_support, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNotSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNotSupportBinding>inflateInternal(inflater, R.layout.dialog_not_support, null, false, component);
  }

  public static DialogNotSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, so the view should be a root
    // inflated from dialog_not_support for the cast to hold.
    return (DialogNotSupportBinding)bind(component, view, R.layout.dialog_not_support);
  }
}
