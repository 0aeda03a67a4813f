/*
 * Application base that injects the application's own fields at startup. Its component manager
 * holds a supplier that builds the app component with this application as the context module.
 * onCreate runs the flag-guarded injection before anything else.
 */
package com.solrilin.djidrone;

import androidx.annotation.CallSuper;

import co.solvaza.library.views.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import unnamed.MyApplicationInjector;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager<Object> {
  /**
   * The supplier runs only when the manager first needs the component, not when this field is
   * initialised.
   */
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .contextModule(new ApplicationContextModule(Hilt_MyApplication.this))
              .build();
    }
  });

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Done first so the injected fields are already set when the superclass onCreate runs.
    injectIfNecessary();
    super.onCreate();
  }

  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MyApplicationInjector) generatedComponent()).injectApplication(((MyApplication) UnsafeCasts.unsafeCast(this)));
    }
  }

  public final ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }
}
