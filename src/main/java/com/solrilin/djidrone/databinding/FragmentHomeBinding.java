/*
 * Declares the data binding type for the fragment_home layout, with no bindable variables. Six
 * final fields expose its views, and a subclass fills them through the protected constructor. The
 * static inflate and bind factories create instances through ViewDataBinding, either from the
 * layout resource or from an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.customViews.RobotoW400TextView;
import com.solrilin.djidrone.customViews.RobotoW600TextView;
import com.solrilin.djidrone.customViews.RobotoW700ButtonView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adsContainer;

  @NonNull
  public final RobotoW700ButtonView btnGoFly;

  @NonNull
  public final AppCompatImageView homeBg;

  @NonNull
  public final LinearLayout linearGoFly;

  @NonNull
  public final RobotoW400TextView txtConnection;

  @NonNull
  public final RobotoW600TextView txtNameDevice;

  /**
   * Views are stored by position, so a subclass must pass them in this parameter order. The types
   * differ enough here that most swaps fail to compile, but RobotoW400TextView and
   * RobotoW600TextView are distinct classes only as far as their own declarations make them.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsContainer,
      RobotoW700ButtonView btnGoFly,
      AppCompatImageView homeBg,
      LinearLayout linearGoFly,
      RobotoW400TextView txtConnection,
      RobotoW600TextView txtNameDevice) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.adsContainer = adsContainer;
    this.btnGoFly = btnGoFly;
    this.homeBg = homeBg;
    this.linearGoFly = linearGoFly;
    this.txtConnection = txtConnection;
    this.txtNameDevice = txtNameDevice;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded as given, so passing true with a non-null root adds the
    // inflated layout to it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, leaving the root view detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets ViewDataBinding pick the binding class for the view. The cast assumes the
    // view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
