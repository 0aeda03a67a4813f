/*
 * Exposes the ExoPlayer PlayerView of the fragment_intro_three layout as a final field. Static
 * factories either inflate that layout or bind an existing tree. The overloads without a component
 * argument supply DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one, so every path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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

public abstract class FragmentIntroThreeBinding extends ViewDataBinding {
  @NonNull
  public final PlayerView videoIntroThree;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the PlayerView
   * comes from the subclass's view mapping.
   */
  protected FragmentIntroThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView videoIntroThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroThree = videoIntroThree;
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters and the returned
    // binding's root is not yet in the hierarchy.
    return ViewDataBinding.<FragmentIntroThreeBinding>inflateInternal(inflater, R.layout.fragment_intro_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the top element's layout parameters are not
    // resolved against a container.
    return ViewDataBinding.<FragmentIntroThreeBinding>inflateInternal(inflater, R.layout.fragment_intro_three, null, false, component);
  }

  public static FragmentIntroThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_intro_three; the layout id tells ViewDataBinding
    // which binding class to create for it.
    return (FragmentIntroThreeBinding)bind(component, view, R.layout.fragment_intro_three);
  }
}
