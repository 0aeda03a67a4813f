/*
 * Fills the billing and ads manager fields of a BaseDirectStore through Dagger's MembersInjector
 * contract. The two providers are captured at construction. Each injectMembers call pulls one
 * value from each provider and hands it to the static setters, which write the fields directly.
 * Those setters can also be called on their own.
 */
package com.solrilin.djidrone.base;

import androidx.viewbinding.ViewBinding;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDirectStore_MembersInjector<T extends ViewBinding>
        implements MembersInjector<BaseDirectStore<T>> {
    private final Provider<BillingClientManager> billingClientManagerProvider;

    private final Provider<AdsManager> adsManagerProvider;

    public BaseDirectStore_MembersInjector(
            Provider<BillingClientManager> billingClientManagerProvider,
            Provider<AdsManager> adsManagerProvider) {
        this.billingClientManagerProvider = billingClientManagerProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public void injectMembers(BaseDirectStore<T> instance) {
        // Billing is assigned before ads. The providers are asked again on every call, so whether
        // injections share an instance depends on how the providers are bound.
        injectBillingClientManager(instance, billingClientManagerProvider.get());
        injectAdsManager(instance, adsManagerProvider.get());
    }

    public static <T extends ViewBinding> MembersInjector<BaseDirectStore<T>> create(
            Provider<BillingClientManager> billingClientManagerProvider,
            Provider<AdsManager> adsManagerProvider) {
        return new BaseDirectStore_MembersInjector<T>(billingClientManagerProvider, adsManagerProvider);
    }

    public static <T extends ViewBinding> void injectAdsManager(BaseDirectStore<T> instance,
            AdsManager adsManager) {
        instance.adsManager = adsManager;
    }

    public static <T extends ViewBinding> void injectBillingClientManager(
            BaseDirectStore<T> instance, BillingClientManager billingClientManager) {
        instance.billingClientManager = billingClientManager;
    }
}
