/*
 * Typed holder for the AE-lock layout, whose only exposed view is the imgAELock image. The inflate
 * overloads create the layout from R.layout.view_ae_lock, optionally under a parent, and the bind
 * overloads wrap a view inflated elsewhere. In each pair, the plain method forwards the default
 * binding component to the deprecated one.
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

public abstract class ViewAeLockBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAELock;

  protected ViewAeLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAELock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAELock = imgAELock;
  }

  @NonNull
  public static ViewAeLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAeLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for the inflated layout. When attachToRoot is true and root is
    // non-null, the view is also added to root.
    return ViewDataBinding.<ViewAeLockBinding>inflateInternal(inflater, R.layout.view_ae_lock, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAeLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<ViewAeLockBinding>inflateInternal(inflater, R.layout.view_ae_lock, null, false, component);
  }

  public static ViewAeLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAeLockBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view's binding against R.layout.view_ae_lock and casts it to this type.
    return (ViewAeLockBinding)bind(component, view, R.layout.view_ae_lock);
  }
}
