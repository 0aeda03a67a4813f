/*
 * Base fragment layer that attaches ListDeviceFragment to its dependency component and wraps its
 * context around that component. When attached, it builds the context wrapper once and injects
 * once via ListDeviceFragment_GeneratedInjector, with the injected flag preventing repeats.
 * getContext and onGetLayoutInflater return wrapped contexts so lookups through them reach the
 * fragment's component. The component manager is built lazily under componentLock, and the default
 * view-model factory is resolved through the same component.
 */
package com.solrilin.djidrone.ui.choosedevice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ListDeviceFragment_GeneratedInjector;

public abstract class Hilt_ListDeviceFragment<T extends ViewBinding> extends BaseFragment<T> implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public boolean contextInjected;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ListDeviceFragment(Class<T> vbClass) {
    super(vbClass);
  }

  public final FragmentComponentManager getComponentManager() {
    // The field is read without locking first and rechecked under componentLock, so only one
    // manager is created even under concurrent first access.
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

  public final void ensureContext() {
    // The wrapper is created on the first call only, from the superclass context at that moment.
    // contextInjected is set in the same step, so true means a wrapper exists.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @Nullable
  public Context getContext() {
    // With no superclass context this returns null, unless contextInjected was set on an earlier
    // attach, in which case the existing wrapper comes back.
    if (super.getContext() == null && !contextInjected) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    ensureContext();
    inject();
  }

  @Override
  public @NonNull LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a component-aware wrapper, so views it inflates resolve against
    // this fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper already built must belong to this same activity. Attaching to another activity
    // makes the state check throw.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
     + " should not be retained.");
    ensureContext();
    inject();
  }

  public void inject() {
    // Setting the flag before injecting means the second onAttach overload does not inject again.
    if (!injected) {
      injected = true;
      ((ListDeviceFragment_GeneratedInjector) generatedComponent()).inject((ListDeviceFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
