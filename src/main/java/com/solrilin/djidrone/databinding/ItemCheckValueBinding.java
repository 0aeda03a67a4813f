/*
 * Gives typed access to the check image and name text of the item_check_value layout, and creates
 * that binding through ViewDataBinding's bind or inflateInternal, keyed on
 * R.layout.item_check_value. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). Both views are set once through the constructor. This
 * class does not expose the layout's root container.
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

public abstract class ItemCheckValueBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemCheck;

  @NonNull
  public final RobotoW400TextView txtItemName;

  /**
   * Stores the two views that a subclass has already located. _localFieldCount is passed to
   * ViewDataBinding as the number of observed fields.
   */
  public ItemCheckValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemCheck, RobotoW400TextView txtItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemCheck = imgItemCheck;
    this.txtItemName = txtItemName;
  }

  /**
   * Wraps a view that was inflated from item_check_value, using the default component.
   */
  public static ItemCheckValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCheckValueBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCheckValueBinding)bind(component, view, R.layout.item_check_value);
  }

  @Deprecated
  @NonNull
  public static ItemCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCheckValueBinding)inflateInternal(inflater, R.layout.item_check_value, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must add the root to a container
   * before parent layout parameters apply.
   */
  @NonNull
  public static ItemCheckValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCheckValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent and attach flag, so this matches the four-argument form
    // with no container.
    return (ItemCheckValueBinding)inflateInternal(inflater, R.layout.item_check_value, null, false, component);
  }
}
