/*
 * Exposes the ExoPlayer PlayerView of the fragment_intro_two layout as a final field. Static
 * factories either inflate that layout or bind an existing tree. The overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads that
 * take one, which end in ViewDataBinding's inflate or bind.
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

public abstract class FragmentIntroTwoBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoIntroTwo;

  /**
   * Receives the PlayerView that the subclass mapped from the tree, plus the count of observable
   * fields the base class should track.
   */
  protected FragmentIntroTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoIntroTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroTwo = videoIntroTwo;
  }

  @NonNull
  public static FragmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the new tree stays
    // detached.
    return ViewDataBinding.<FragmentIntroTwoBinding>inflateInternal(inflater, R.layout.fragment_intro_two, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with no attachment leaves the top element's layout parameters unresolved until
    // the caller adds the root somewhere.
    return ViewDataBinding.<FragmentIntroTwoBinding>inflateInternal(inflater, R.layout.fragment_intro_two, null, false, component);
  }

  public static FragmentIntroTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from fragment_intro_two; the layout id tells ViewDataBinding
    // which binding class to build.
    return (FragmentIntroTwoBinding)bind(component, view, R.layout.fragment_intro_two);
  }
}
