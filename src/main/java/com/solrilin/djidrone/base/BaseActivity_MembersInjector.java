/*
 * Fills a BaseActivity's adsManager and billingClientManager fields from two providers.
 * injectMembers fetches one value from each provider per call and assigns it to its field. The
 * static inject methods set a single field from a value the caller already holds.
 */
package com.solrilin.djidrone.base;

import androidx.viewbinding.ViewBinding;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaseActivity_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseActivity<T>> {
  private final Provider<AdsManager> adsManagerProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public BaseActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.adsManagerProvider = adsManagerProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  public static <T extends ViewBinding> MembersInjector<BaseActivity<T>> create(
      Provider<AdsManager> adsManagerProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new BaseActivity_MembersInjector<T>(adsManagerProvider, billingClientManagerProvider);
  }

  @Override
  public void injectMembers(BaseActivity<T> instance) {
    // Whether each get returns a new or a shared object depends on the provider behind it. Ads are
    // set before billing, so a provider that throws here leaves the billing field unset.
    injectAdsManager(instance, adsManagerProvider.get());
    injectBillingClientManager(instance, billingClientManagerProvider.get());
  }

  public static <T extends ViewBinding> void injectAdsManager(BaseActivity<T> instance,
      AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static <T extends ViewBinding> void injectBillingClientManager(BaseActivity<T> instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
