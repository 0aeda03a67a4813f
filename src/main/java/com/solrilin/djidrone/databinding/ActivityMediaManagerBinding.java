/*
 * Binding for activity_media_manager: one FragmentContainerView field and a bindable
 * MediaViewModel. The parent keeps the view model in mViewModel and returns it from getViewModel;
 * storing it is left to the subclass's setViewModel. Its inflate and bind overloads all resolve to
 * R.layout.activity_media_manager, filling in DataBindingUtil.getDefaultComponent() where no
 * component is passed.
 */
package com.solrilin.djidrone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.solrilin.djidrone.R;
import com.solrilin.djidrone.ui.media.MediaViewModel;

public abstract class ActivityMediaManagerBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView mediaNavFragment;

  /**
   * Null until setViewModel runs.
   */
  @Bindable
  protected MediaViewModel mViewModel;

  protected ActivityMediaManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView mediaNavFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaNavFragment = mediaNavFragment;
  }

  /**
   * Also reached through setVariable with BR.viewModel.
   */
  public abstract void setViewModel(@Nullable MediaViewModel viewModel);

  @Nullable
  public MediaViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMediaManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityMediaManagerBinding>inflateInternal(inflater, R.layout.activity_media_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and left detached.
    return ViewDataBinding.<ActivityMediaManagerBinding>inflateInternal(inflater, R.layout.activity_media_manager, null, false, component);
  }

  public static ActivityMediaManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes activity_media_manager as the layout id; the result is cast to this type.
    return (ActivityMediaManagerBinding)bind(component, view, R.layout.activity_media_manager);
  }
}
