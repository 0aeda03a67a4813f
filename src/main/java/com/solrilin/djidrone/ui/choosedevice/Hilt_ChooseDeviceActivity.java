/*
 * Base activity layer that connects ChooseDeviceActivity to its dependency component. The
 * component manager is created lazily and only once, behind componentLock. The component it
 * exposes is cast to ChooseDeviceActivity_GeneratedInjector to inject the activity. The
 * constructor registers the context listener before anything else, and the injected flag stops
 * repeat injection. The default view-model factory is wrapped so view models resolve through the
 * same component.
 */
package com.solrilin.djidrone.ui.choosedevice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.ChooseDeviceActivity_GeneratedInjector;

public abstract class Hilt_ChooseDeviceActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ChooseDeviceActivity(Class<T> vbClass) {
    super(vbClass);
    initInternal();
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile field is read without the lock on the fast path and read again inside the lock,
    // so two threads racing here still create only one manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects as soon as a context becomes available to the activity.
  public final void initInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // The flag is set before injecting, so a second call, including one made during injection,
    // does nothing.
    if (!injected) {
      injected = true;
      ((ChooseDeviceActivity_GeneratedInjector) generatedComponent()).inject((ChooseDeviceActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that the wrapped factory builds on.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
