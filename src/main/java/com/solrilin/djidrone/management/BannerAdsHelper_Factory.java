/*
 * Supplies BannerAdsHelper instances for javax.inject providers. get pulls a Context and an
 * AdsManager from the two stored providers and passes them to newInstance, which calls the
 * constructor. create and the public constructor only wrap those providers.
 */
package com.solrilin.djidrone.management;

import android.content.Context;

import co.solvaza.library.managers.AdsManager;

import javax.inject.Provider;

public final class BannerAdsHelper_Factory implements Provider<BannerAdsHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<AdsManager> adsManagerProvider;

    public BannerAdsHelper_Factory(
            Provider<Context> contextProvider,
            Provider<AdsManager> adsManagerProvider) {
        this.contextProvider = contextProvider;
        this.adsManagerProvider = adsManagerProvider;
    }

    @Override
    public BannerAdsHelper get() {
        // Both providers are queried again on every call, and a new BannerAdsHelper is built each
        // time.
        return newInstance(contextProvider.get(), adsManagerProvider.get());
    }

    public static BannerAdsHelper_Factory create(Provider<Context> contextProvider,
            Provider<AdsManager> adsManagerProvider) {
        return new BannerAdsHelper_Factory(contextProvider, adsManagerProvider);
    }

    public static BannerAdsHelper newInstance(Context context, AdsManager adsManager) {
        return new BannerAdsHelper(context, adsManager);
    }
}
