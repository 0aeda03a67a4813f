/*
 * Injects a BaseSCSplashActivity with an ads manager, a billing client manager and a
 * MySharePreference through Dagger's MembersInjector. The first two are written by the static
 * setters of BaseActivity_MembersInjector, and only the preference goes through this class's own
 * setter. The fields it fills are therefore handled by two injectors, and a change to either field
 * set must be made in the matching one.
 */
package com.solrilin.djidrone.base;

import androidx.viewbinding.ViewBinding;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;

import com.solrilin.djidrone.database.MySharePreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseSCSplashActivity_MembersInjector<T extends ViewBinding>
        implements MembersInjector<BaseSCSplashActivity<T>> {
    private final Provider<AdsManager> adsManagerProvider;

    private final Provider<BillingClientManager> billingClientManagerProvider;

    private final Provider<MySharePreference> appPreferenceProvider;

    public BaseSCSplashActivity_MembersInjector(Provider<AdsManager> adsManagerProvider,
            Provider<BillingClientManager> billingClientManagerProvider,
            Provider<MySharePreference> appPreferenceProvider) {
        this.adsManagerProvider = adsManagerProvider;
        this.billingClientManagerProvider = billingClientManagerProvider;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    @Override
    public void injectMembers(BaseSCSplashActivity<T> instance) {
        // The order is ads, then billing, then preference. Each provider is asked for a value on
        // every injectMembers call.
        BaseActivity_MembersInjector.injectAdsManager(instance, adsManagerProvider.get());
        BaseActivity_MembersInjector.injectBillingClientManager(instance, billingClientManagerProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
    }

    public static <T extends ViewBinding> MembersInjector<BaseSCSplashActivity<T>> create(
            Provider<AdsManager> adsManagerProvider,
            Provider<BillingClientManager> billingClientManagerProvider,
            Provider<MySharePreference> appPreferenceProvider) {
        return new BaseSCSplashActivity_MembersInjector<T>(adsManagerProvider, billingClientManagerProvider, appPreferenceProvider);
    }

    /**
     * Writes the field directly, so the field must stay visible to this package. It can also be
     * called alone, without the other two assignments.
     */
    public static <T extends ViewBinding> void injectAppPreference(BaseSCSplashActivity<T> instance,
            MySharePreference appPreference) {
        instance.appPreference = appPreference;
    }
}
