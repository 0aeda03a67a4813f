/*
 * Gives typed access to the image, root layout and name text of the item_category_device layout,
 * and creates that binding by inflating the layout or wrapping a view already inflated from it.
 * Each static entry point ends in one of two ViewDataBinding helpers, bind or inflateInternal,
 * keyed on R.layout.item_category_device. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass finds the views and hands them to the
 * constructor, so the public fields never change after construction.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ItemCategoryDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCategoryDeviceSymbol;

  @NonNull
  public final RelativeLayout rltRootView;

  @NonNull
  public final RobotoW400TextView txtCategoryDeviceName;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields. The three
   * views arrive already looked up and are stored unchanged.
   */
  public ItemCategoryDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCategoryDeviceSymbol, RelativeLayout rltRootView,
      RobotoW400TextView txtCategoryDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCategoryDeviceSymbol = imgCategoryDeviceSymbol;
    this.rltRootView = rltRootView;
    this.txtCategoryDeviceName = txtCategoryDeviceName;
  }

  /**
   * Wraps a view that was inflated from item_category_device. It behaves like the two-argument
   * form called with the default component.
   */
  public static ItemCategoryDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the layout ID it passes must belong to this
   * binding type.
   */
  @Deprecated
  public static ItemCategoryDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCategoryDeviceBinding)bind(component, view, R.layout.item_category_device);
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCategoryDeviceBinding)inflateInternal(inflater, R.layout.item_category_device, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and does not attach, so layout parameters from the root's XML are
   * not applied until a caller adds the view to a parent.
   */
  @NonNull
  public static ItemCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCategoryDeviceBinding)inflateInternal(inflater, R.layout.item_category_device, null, false, component);
  }
}
