package com.solrilin.djidrone;

import androidx.annotation.CallSuper;

import co.solvaza.library.views.BaseApplication;

import unnamed.ApplicationComponentManager;
import unnamed.ApplicationContextModule;
import unnamed.ComponentSupplier;
import unnamed.ContextUnwrapper;
import unnamed.GeneratedComponentManager;
import unnamed.MyApplicationInjector;

public abstract class Hilt_MyApplication extends BaseApplication implements GeneratedComponentManager {
  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerAppComponent.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
              .build();
    }
  });

  public boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so that BaseApplication's onCreate can already use
    // injected fields.
    injectIfNecessary();
    super.onCreate();
  }

  public void injectIfNecessary() {
    // Guard so a second call never injects the application twice.
    if (!injected) {
      injected = true;
      ((MyApplicationInjector) generatedComponent()).inject(((MyApplication) ContextUnwrapper.unwrap(this)));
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
