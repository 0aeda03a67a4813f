/*
 * Gives typed, final access to the custom white-balance value screen's RecyclerView and back
 * button. It also offers the static ways to create the screen from
 * R.layout.view_white_balance_choose_custom_value or attach it to an already inflated view.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated component-taking ones, which call ViewDataBinding's inflateInternal or bind.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.andexert.library.RippleView;
import com.solrilin.djidrone.R;

public abstract class ViewWhiteBalanceChooseCustomValueBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerValue;

  @NonNull
  public final RippleView rippleBack;

  /**
   * Called from the subclass with the views from slots 1 and 2 of its mapped array and a local
   * field count of 0.
   */
  protected ViewWhiteBalanceChooseCustomValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerValue,
      RippleView rippleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerValue = recyclerValue;
    this.rippleBack = rippleBack;
  }

  @NonNull
  public static ViewWhiteBalanceChooseCustomValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteBalanceChooseCustomValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false only borrows root's layout parameters and
    // leaves the caller to add the view.
    return ViewDataBinding.<ViewWhiteBalanceChooseCustomValueBinding>inflateInternal(inflater, R.layout.view_white_balance_choose_custom_value, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWhiteBalanceChooseCustomValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWhiteBalanceChooseCustomValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewWhiteBalanceChooseCustomValueBinding>inflateInternal(inflater, R.layout.view_white_balance_choose_custom_value, null, false, component);
  }

  public static ViewWhiteBalanceChooseCustomValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWhiteBalanceChooseCustomValueBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding which layout the given view is expected to come from.
    return (ViewWhiteBalanceChooseCustomValueBinding)bind(component, view, R.layout.view_white_balance_choose_custom_value);
  }
}
