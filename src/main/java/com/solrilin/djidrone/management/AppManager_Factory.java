/*
 * Supplies AppManager instances on demand. Each call to get takes an Application from the wrapped
 * provider and passes it to newInstance, so every call builds a new AppManager.
 */
package com.solrilin.djidrone.management;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppManager_Factory implements Provider<AppManager> {
  private final Provider<Application> appProvider;

  public AppManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppManager get() {
    return newInstance(appProvider.get());
  }

  public static AppManager_Factory create(Provider<Application> appProvider) {
    return new AppManager_Factory(appProvider);
  }

  public static AppManager newInstance(Application app) {
    return new AppManager(app);
  }
}
