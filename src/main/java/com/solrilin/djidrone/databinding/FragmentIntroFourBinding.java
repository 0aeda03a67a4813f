/*
 * Declares the data binding type for the fragment_intro_four layout, exposing its single
 * PlayerView and no bindable variables. Static inflate and bind factories build an instance
 * through ViewDataBinding, either from the layout resource or from an existing view. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentIntroFourBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoIntroFour;

  protected FragmentIntroFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoIntroFour) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroFour = videoIntroFour;
  }

  @NonNull
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so passing true with a non-null root adds the
    // inflated layout to it.
    return ViewDataBinding.<FragmentIntroFourBinding>inflateInternal(inflater, R.layout.fragment_intro_four, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and false, leaving the root view detached.
    return ViewDataBinding.<FragmentIntroFourBinding>inflateInternal(inflater, R.layout.fragment_intro_four, null, false, component);
  }

  public static FragmentIntroFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view was inflated from fragment_intro_four.
    return (FragmentIntroFourBinding)bind(component, view, R.layout.fragment_intro_four);
  }
}
