/*
 * Exposes the single image view of view_return_home as a typed final field and offers static ways
 * to inflate that layout or bind a view already inflated from it. Calls without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one. Those
 * hand the layout id to ViewDataBinding's bind or inflateInternal and cast the result back to this
 * type.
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

public abstract class ViewReturnHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgView;

  /**
   * Stores the image view after passing the root and local field count to ViewDataBinding; the
   * concrete subclass passes a field count of 0.
   */
  public ViewReturnHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgView = imgView;
  }

  /**
   * Binds a view inflated from view_return_home elsewhere, using the default component.
   */
  public static ViewReturnHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewReturnHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding for view_return_home, so the cast matches
    // when the view comes from that layout.
    return (ViewReturnHomeBinding)bind(component, view, R.layout.view_return_home);
  }

  @Deprecated
  @NonNull
  public static ViewReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root, if given,
    // only lends layout parameters.
    return (ViewReturnHomeBinding)inflateInternal(inflater, R.layout.view_return_home, root, attachToRoot, component);
  }

  @NonNull
  public static ViewReturnHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewReturnHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shorthand for inflating with no parent and no attachment.
    return (ViewReturnHomeBinding)inflateInternal(inflater, R.layout.view_return_home, null, false, component);
  }
}
