/*
 * Exposes the two id-bearing views of the fragment_intro_one_v2 layout, a VideoView and a plain
 * View, as final fields. Static factories build a binding either by inflating that layout or by
 * binding to a tree that is already inflated. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to the deprecated twin that takes one, and that
 * twin does the work through ViewDataBinding.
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

public abstract class FragmentIntroOneV2Binding extends ViewDataBinding {
  @NonNull
  public final VideoView videoIntroOne;

  @NonNull
  public final View viewsIntroOneOB1;

  /**
   * Subclasses pass in the views they found in the tree. _localFieldCount is how many observable
   * fields the subclass watches.
   */
  protected FragmentIntroOneV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView videoIntroOne,
      View viewsIntroOneOB1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoIntroOne = videoIntroOne;
    this.viewsIntroOneOB1 = viewsIntroOneOB1;
  }

  @NonNull
  public static FragmentIntroOneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroOneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters for the tree's top element.
    return ViewDataBinding.<FragmentIntroOneV2Binding>inflateInternal(inflater, R.layout.fragment_intro_one_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroOneV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIntroOneV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentIntroOneV2Binding>inflateInternal(inflater, R.layout.fragment_intro_one_v2, null, false, component);
  }

  public static FragmentIntroOneV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntroOneV2Binding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding class for this layout; the
    // result is cast to the abstract type callers use.
    return (FragmentIntroOneV2Binding)bind(component, view, R.layout.fragment_intro_one_v2);
  }
}
