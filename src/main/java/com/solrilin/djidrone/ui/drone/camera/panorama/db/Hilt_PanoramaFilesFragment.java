package com.solrilin.djidrone.ui.drone.camera.panorama.db;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import co.solvaza.library.views.base.CommonBaseFragment;

import unnamed.Casts;
import unnamed.Checks;
import unnamed.ComponentHolder;
import unnamed.FragmentComponentStore;
import unnamed.FragmentContextFlags;
import unnamed.PanoramaFilesFragmentInjector;
import unnamed.ViewModelFactories;

/**
 * Base for PanoramaFilesFragment that owns its fragment component, wraps the attached context and
 * injects on attach.
 */
public abstract class Hilt_PanoramaFilesFragment<T extends ViewBinding> extends CommonBaseFragment<T> implements ComponentHolder {
  public volatile FragmentComponentStore componentManager;

  public final Object componentLock = new Object();

  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean useHiltContext;

  public Hilt_PanoramaFilesFragment(Class<T> bindingClass) {
    super(bindingClass);
  }

  public final FragmentComponentStore getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Checked again under the lock so racing threads create only one store.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentStore createComponentManager() {
    return new FragmentComponentStore(this);
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().fragmentComponent();
  }

  // Without an attached context the wrapper is only returned when the flag allows it
  @Override
  public Context getContext() {
    // Before attach the raw context is null, and the wrapper is handed out then only if the flag
    // set alongside it allows.
    if (super.getContext() == null && !useHiltContext) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get the context from inflaterContext instead of the host's.
    return inflater.cloneInContext(FragmentComponentStore.inflaterContext(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only a first attach or a re-attach to the same activity passes; a fragment kept across
    // activities would still hold a wrapper of the old one.
    Checks.checkState(wrappedContext == null || FragmentComponentStore.baseContextOf(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentContext();
    inject();
  }

  public final void ensureComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext() calls back into this method.
      componentContext = FragmentComponentStore.createContext(super.getContext(), this);
      // Computed once with the wrapper; later attaches do not recompute it.
      useHiltContext = FragmentContextFlags.shouldKeepContext(super.getContext());
    }
  }

  public void inject() {
    if (!injected) {
      // Set first, so the call from the second onAttach overload is a no-op.
      injected = true;
      PanoramaFilesFragmentInjector slotPort = (PanoramaFilesFragmentInjector) getComponent();
      PanoramaFilesFragment injectedFragment = (PanoramaFilesFragment) Casts.cast(this);
      slotPort.injectPanoramaFilesFragment(injectedFragment);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
  }
}
