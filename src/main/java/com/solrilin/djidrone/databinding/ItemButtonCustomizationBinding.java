/*
 * Typed holder for the button-customization item layout, exposing its single name text view as a
 * public final field. The inflate overloads build the layout and return its binding, and the bind
 * overloads wrap a view that was already inflated. Each short overload passes the default binding
 * component to its deprecated counterpart, which does the actual work.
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

public abstract class ItemButtonCustomizationBinding extends ViewDataBinding {
  @NonNull
  public final RobotoW400TextView txtButtonCustomizationName;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected ItemButtonCustomizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RobotoW400TextView txtButtonCustomizationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtButtonCustomizationName = txtButtonCustomizationName;
  }

  @NonNull
  public static ItemButtonCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater. When it is true and root is non-null, the inflated view
    // is added to root; when root is null, nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemButtonCustomizationBinding>inflateInternal(inflater, R.layout.item_button_customization, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonCustomizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemButtonCustomizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to add the returned
    // binding's root to a hierarchy itself.
    return ViewDataBinding.<ItemButtonCustomizationBinding>inflateInternal(inflater, R.layout.item_button_customization, null, false, component);
  }

  public static ItemButtonCustomizationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonCustomizationBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for the view against this layout id and casts the result to this type.
    return (ItemButtonCustomizationBinding)bind(component, view, R.layout.item_button_customization);
  }
}
