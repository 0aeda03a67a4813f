/*
 * Builds a DroneNotificationManager each time get is called, using the Application the wrapped
 * provider returns at that moment. newInstance does the same construction for callers that already
 * hold an Application, and create only wraps a provider.
 */
package com.solrilin.djidrone.management;

import android.app.Application;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DroneNotificationManager_Factory implements Provider<DroneNotificationManager> {
  private final Provider<Application> appProvider;

  public DroneNotificationManager_Factory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DroneNotificationManager get() {
    return newInstance(appProvider.get());
  }

  public static DroneNotificationManager_Factory create(Provider<Application> appProvider) {
    return new DroneNotificationManager_Factory(appProvider);
  }

  public static DroneNotificationManager newInstance(Application app) {
    return new DroneNotificationManager(app);
  }
}
