/*
 * Gives typed access to the views of the activity_choose_device layout, which here is a single
 * FragmentContainerView. Callers get an instance from one of two places: the inflate overloads,
 * which build the view tree, or bind, which wraps a tree that already exists. Every path ends in
 * ViewDataBinding with this layout's resource id, and the concrete subclass fills the field
 * through the constructor.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solrilin.djidrone.R;

public abstract class ActivityChooseDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView chooseDeviceContainer;

  public ActivityChooseDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView chooseDeviceContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseDeviceContainer = chooseDeviceContainer;
  }

  @NonNull
  public static ActivityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_choose_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached
    // anywhere and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChooseDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChooseDeviceBinding>inflateInternal(inflater, R.layout.activity_choose_device, null, false, component);
  }

  public static ActivityChooseDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChooseDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding of this view under this layout id; the cast relies on that
    // result being a subclass of this type.
    return (ActivityChooseDeviceBinding)bind(component, view, R.layout.activity_choose_device);
  }
}
