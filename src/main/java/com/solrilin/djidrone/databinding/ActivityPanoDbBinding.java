/*
 * Declares the data binding type for the activity_pano_db layout. It holds the layout's
 * FragmentContainerView and a PanoDBViewModel, and leaves setViewModel to a subclass. Static
 * inflate and bind factories build an instance through ViewDataBinding, either from the layout
 * resource or from an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoDBViewModel;

public abstract class ActivityPanoDbBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentNavHostPano;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever was last
   * stored.
   */
  @Bindable
  protected PanoDBViewModel mViewModel;

  protected ActivityPanoDbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentNavHostPano) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentNavHostPano = fragmentNavHostPano;
  }

  public abstract void setViewModel(@Nullable PanoDBViewModel viewModel);

  @Nullable
  public PanoDBViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPanoDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPanoDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged, so passing true with a non-null root adds the
    // inflated layout to root.
    return ViewDataBinding.<ActivityPanoDbBinding>inflateInternal(inflater, R.layout.activity_pano_db, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPanoDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPanoDbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the layout is inflated detached from any view group.
    return ViewDataBinding.<ActivityPanoDbBinding>inflateInternal(inflater, R.layout.activity_pano_db, null, false, component);
  }

  public static ActivityPanoDbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPanoDbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells ViewDataBinding which binding to build for the view. The cast assumes
    // the view was inflated from activity_pano_db.
    return (ActivityPanoDbBinding)bind(component, view, R.layout.activity_pano_db);
  }
}
