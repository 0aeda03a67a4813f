/*
 * Base type for the data-binding form of the item_white_balance layout, holding a check image and
 * a name text view. It extends ViewDataBinding and leaves inflation and binding to that library.
 * inflate goes through inflateInternal and bind goes through ViewDataBinding's bind, both keyed by
 * R.layout.item_white_balance, and the library produces the concrete subclass. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that
 * take one.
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

public abstract class ItemWhiteBalanceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemWhiteBalanceCheck;

  @NonNull
  public final RobotoW400TextView txtItemWhiteBalanceName;

  /**
   * Takes the two views already located by the subclass and passes _localFieldCount through to
   * ViewDataBinding unchanged.
   */
  public ItemWhiteBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemWhiteBalanceCheck, RobotoW400TextView txtItemWhiteBalanceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemWhiteBalanceCheck = imgItemWhiteBalanceCheck;
    this.txtItemWhiteBalanceName = txtItemWhiteBalanceName;
  }

  @NonNull
  public static ItemWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWhiteBalanceBinding>inflateInternal(inflater, R.layout.item_white_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWhiteBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWhiteBalanceBinding>inflateInternal(inflater, R.layout.item_white_balance, null, false, component);
  }

  public static ItemWhiteBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhiteBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the concrete class from the layout ID, and this cast narrows its
    // ViewDataBinding result to this type.
    return (ItemWhiteBalanceBinding)bind(component, view, R.layout.item_white_balance);
  }
}
