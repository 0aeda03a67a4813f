/*
 * Abstract data-binding type for the item_info_fly_zone layout, exposing two text views and two
 * plain views as final fields. The static bind and inflate overloads all route into the library's
 * bind or inflateInternal with this layout's ID. The result is cast to this type. Overloads
 * without a component supply the default from DataBindingUtil, and the library creates the
 * concrete subclass.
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

public abstract class ItemInfoFlyZoneBinding extends ViewDataBinding {
  @NonNull
  public final RobotoW400TextView txtContent;

  @NonNull
  public final RobotoW400TextView txtNote;

  @NonNull
  public final View viewStatus;

  @NonNull
  public final View viewTick;

  /**
   * The constructor's parameter order (content, note, status, tick) fixes the order the subclass
   * must pass its views in.
   */
  public ItemInfoFlyZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoW400TextView txtContent, RobotoW400TextView txtNote, View viewStatus, View viewTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtContent = txtContent;
    this.txtNote = txtNote;
    this.viewStatus = viewStatus;
    this.viewTick = viewTick;
  }

  public static ItemInfoFlyZoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInfoFlyZoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_info_fly_zone.
    return (ItemInfoFlyZoneBinding)bind(component, view, R.layout.item_info_fly_zone);
  }

  @NonNull
  public static ItemInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated tree to root during inflation.
    return (ItemInfoFlyZoneBinding)inflateInternal(inflater, R.layout.item_info_fly_zone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemInfoFlyZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so layout parameters from the root element are not resolved against any
    // container.
    return (ItemInfoFlyZoneBinding)inflateInternal(inflater, R.layout.item_info_fly_zone, null, false, component);
  }
}
