/*
 * Exposes the VideoView of the fragment_intro_three_v2 layout as a final field. Static factories
 * either inflate that layout or bind an existing tree. Each overload without a component argument
 * fills in DataBindingUtil's default component and calls the deprecated overload that takes one,
 * which then goes to ViewDataBinding.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solrilin.djidrone.R;

public abstract class FragmentIntroThreeV2Binding extends ViewDataBinding {
  @NonNull
  public final VideoView videoIntroThree;

  /**
   * The subclass supplies the VideoView it mapped from the tree and the number of observable
   * fields it will track.
   */
  protected FragmentIntroThreeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoIntroThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroThree = videoIntroThree;
  }

  @NonNull
  public static FragmentIntroThreeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroThreeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root only shapes the top
    // element's layout parameters.
    return ViewDataBinding.<FragmentIntroThreeV2Binding>inflateInternal(inflater, R.layout.fragment_intro_three_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroThreeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroThreeV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentIntroThreeV2Binding>inflateInternal(inflater, R.layout.fragment_intro_three_v2, null, false, component);
  }

  public static FragmentIntroThreeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroThreeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding class for this view; the result is
    // cast to this abstract type.
    return (FragmentIntroThreeV2Binding)bind(component, view, R.layout.fragment_intro_three_v2);
  }
}
