/*
 * Serves as the binding base for the panorama toggle layout. It exposes no view fields, only the
 * shared ViewDataBinding behaviour plus static inflate and bind entry points for
 * R.layout.view_panorama_toogle. Overloads without a component argument delegate with
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ViewPanoramaToogleBinding extends ViewDataBinding {
  /**
   * The local field count is passed straight through; the subclass supplies 0.
   */
  public ViewPanoramaToogleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewPanoramaToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new tree is added to root; when false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPanoramaToogleBinding>inflateInternal(inflater, R.layout.view_panorama_toogle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPanoramaToogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPanoramaToogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller places the returned root view.
    return ViewDataBinding.<ViewPanoramaToogleBinding>inflateInternal(inflater, R.layout.view_panorama_toogle, null, false, component);
  }

  public static ViewPanoramaToogleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPanoramaToogleBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view with this layout's id; the cast expects a tree built from this
    // layout.
    return (ViewPanoramaToogleBinding)bind(component, view, R.layout.view_panorama_toogle);
  }
}
