/*
 * Gives typed access to the device name text in the item_device layout. It creates the binding
 * through ViewDataBinding's bind or inflateInternal, keyed on R.layout.item_device. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The text view is the only child
 * this class exposes, and it is fixed at construction.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RobotoW400TextView txtDeviceName;

  /**
   * Stores the text view that a subclass has already found. _localFieldCount tells ViewDataBinding
   * how many observed fields to track.
   */
  public ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoW400TextView txtDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtDeviceName = txtDeviceName;
  }

  /**
   * Wraps a view that was inflated from item_device, using the default component.
   */
  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }

  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemDeviceBinding)inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the root's XML layout parameters are not
   * applied until it is added somewhere.
   */
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument inflate with no container and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDeviceBinding)inflateInternal(inflater, R.layout.item_device, null, false, component);
  }
}
