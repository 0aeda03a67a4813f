/*
 * Supplies dependency injection to HomeDroneActivity on top of BaseActivity. A context listener
 * set up in the constructor calls inject(). inject() pulls the component from an
 * ActivityComponentManager created lazily under componentLock and passes the concrete activity to
 * HomeDroneActivityInjector. The injected flag limits this to one run per instance.
 */
package com.solrilin.djidrone.ui.drone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solrilin.djidrone.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.HomeDroneActivityInjector;

public abstract class Hilt_HomeDroneActivity<T extends ViewBinding> extends BaseActivity<T> implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HomeDroneActivity(Class<T> bindingClass) {
    super(bindingClass);
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Not final, so a subclass may supply its own manager; getComponentManager calls this at most
   * once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  // Injects this activity's dependencies once
  public void inject() {
    if (!injected) {
      injected = true;
      // Both casts fail with ClassCastException: the component must implement
      // HomeDroneActivityInjector and this must be a HomeDroneActivity.
      HomeDroneActivityInjector slotPort = (HomeDroneActivityInjector) generatedComponent();
      HomeDroneActivity injectedActivity = (HomeDroneActivity) UnsafeCasts.unsafeCast(this);
      slotPort.inject(injectedActivity);
    }
  }

  public final void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models resolved by Hilt come from this activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
