/*
 * Supplies dependency injection to PanoramaFragment, a DialogFragment, through a
 * FragmentComponentManager created on first use. Attaching wraps the host context once in
 * componentContext and runs inject() a single time. getContext and the layout inflater return
 * wrappers tied to this fragment, so lookups through them reach its component. componentContext is
 * never cleared, which is why attaching to a second activity is rejected.
 */
package com.solrilin.djidrone.ui.drone.camera.panorama;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.PanoramaFragmentInjector;

public abstract class Hilt_PanoramaFragment extends DialogFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean useHiltContext;

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Without an attached context the wrapper is only returned when the flag allows it
  @Override
  public Context getContext() {
    // Example: before the first attach, super.getContext() is null and useHiltContext is still
    // false, so null is returned; after a detach, the stored wrapper is returned only if the flag
    // read at first attach was true.
    if (super.getContext() == null && !useHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // When this reaches androidx Fragment.onAttach(Context) with an activity host,
    // onAttach(Activity) has already run, so these two calls find the wrapper built and the
    // fragment injected and do nothing.
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // The wrapper outlives a detach, so a reattach to another activity would keep the old one; the
    // check then throws IllegalStateException, while a first attach passes because the field is
    // still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because getContext() here calls back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      useHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      injected = true;
      PanoramaFragmentInjector slotPort = (PanoramaFragmentInjector) generatedComponent();
      PanoramaFragment injectedFragment = (PanoramaFragment) UnsafeCasts.unsafeCast(this);
      slotPort.inject(injectedFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
