/*
 * Abstract data-binding type for the item_filters layout, exposing its check icon and name text
 * view as final fields. Every static bind and inflate overload calls the library's bind or
 * inflateInternal with this layout's resource ID. The result is cast to this type. Overloads
 * without a component argument pass the default component from DataBindingUtil.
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
import com.solrilin.djidrone.customViews.RobotoW400TextView;

public abstract class ItemFiltersBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemCheck;

  @NonNull
  public final RobotoW400TextView txtItemName;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks; the
   * concrete subclass passes zero.
   */
  public ItemFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemCheck, RobotoW400TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemCheck = imgItemCheck;
    this.txtItemName = txtItemName;
  }

  public static ItemFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFiltersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view was inflated from item_filters; the library builds the
    // concrete binding object.
    return (ItemFiltersBinding)bind(component, view, R.layout.item_filters);
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFiltersBinding)inflateInternal(inflater, R.layout.item_filters, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return (ItemFiltersBinding)inflateInternal(inflater, R.layout.item_filters, null, false, component);
  }
}
