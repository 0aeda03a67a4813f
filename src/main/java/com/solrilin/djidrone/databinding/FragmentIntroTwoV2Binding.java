/*
 * Exposes the VideoView of the fragment_intro_two_v2 layout as a final field. Static factories
 * either inflate that layout or bind an existing tree. The overloads without a component argument
 * use DataBindingUtil's default component and call the deprecated overloads that take one, which
 * do the work through ViewDataBinding.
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

public abstract class FragmentIntroTwoV2Binding extends ViewDataBinding {
  @NonNull
  public final VideoView videoIntroTwo;

  /**
   * The subclass passes in the VideoView it found in the tree and how many observable fields it
   * watches.
   */
  protected FragmentIntroTwoV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoIntroTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroTwo = videoIntroTwo;
  }

  @NonNull
  public static FragmentIntroTwoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only determines the top
    // element's layout parameters.
    return ViewDataBinding.<FragmentIntroTwoV2Binding>inflateInternal(inflater, R.layout.fragment_intro_two_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroTwoV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroTwoV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent, so the caller is responsible for adding the returned root
    // view to a container.
    return ViewDataBinding.<FragmentIntroTwoV2Binding>inflateInternal(inflater, R.layout.fragment_intro_two_v2, null, false, component);
  }

  public static FragmentIntroTwoV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroTwoV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id guides ViewDataBinding to this layout's binding class; the cast narrows the
    // result to the abstract type.
    return (FragmentIntroTwoV2Binding)bind(component, view, R.layout.fragment_intro_two_v2);
  }
}
