/*
 * Declares the data binding type for the fragment_intro_one layout, exposing its single PlayerView
 * and no bindable variables. Static inflate and bind factories create instances through
 * ViewDataBinding, either from the layout resource or from an existing view. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent().
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.solrilin.djidrone.R;

public abstract class FragmentIntroOneBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoIntroOne;

  protected FragmentIntroOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoIntroOne) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroOne = videoIntroOne;
  }

  @NonNull
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so passing true with a non-null root adds the
    // inflated layout to it.
    return ViewDataBinding.<FragmentIntroOneBinding>inflateInternal(inflater, R.layout.fragment_intro_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, so the root view is returned detached.
    return ViewDataBinding.<FragmentIntroOneBinding>inflateInternal(inflater, R.layout.fragment_intro_one, null, false, component);
  }

  public static FragmentIntroOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding class to build. The cast assumes the view
    // was inflated from fragment_intro_one.
    return (FragmentIntroOneBinding)bind(component, view, R.layout.fragment_intro_one);
  }
}
