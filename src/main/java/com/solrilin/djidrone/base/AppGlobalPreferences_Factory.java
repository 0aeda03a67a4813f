/*
 * Provider that builds a new AppGlobalPreferences on every get, reading the Context from the
 * wrapped provider at that moment. The static create and newInstance let callers build the factory
 * or the object directly.
 */
package com.solrilin.djidrone.base;

import android.content.Context;

import javax.inject.Provider;

public final class AppGlobalPreferences_Factory implements Provider {
  private final Provider<Context> contextProvider;

  public AppGlobalPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppGlobalPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static AppGlobalPreferences_Factory create(Provider<Context> contextProvider) {
    return new AppGlobalPreferences_Factory(contextProvider);
  }

  public static AppGlobalPreferences newInstance(Context context) {
    return new AppGlobalPreferences(context);
  }
}
