/*
 * Holds mutable ad-loading state: an AtomicBoolean for SDK initialization and one TypeLoadAds
 * field for each ad format. The setters overwrite a field without any check on its previous state.
 */
package unnamed;

import co.solvaza.library.objects.TypeLoadAds;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the ads SDK is initialized, and the loading state of each ad format. */
public class AdLoadState {
    private final AtomicBoolean isInitialized = new AtomicBoolean(false);
    /**
     * Each format starts at START and stays there until its setter records another state.
     */
    private TypeLoadAds loadBanner = TypeLoadAds.START;
    private TypeLoadAds loadInterstitial = TypeLoadAds.START;
    private TypeLoadAds loadNative = TypeLoadAds.START;
    private TypeLoadAds loadOpenAd = TypeLoadAds.START;
    private TypeLoadAds loadRewardAds = TypeLoadAds.START;

    /**
     * Returns the AtomicBoolean itself rather than its value, so callers share the flag. For
     * example, compareAndSet(false, true) succeeds for only the first caller.
     */
    public AtomicBoolean isInitialized() {
        return isInitialized;
    }

    public TypeLoadAds getLoadBanner() {
        return loadBanner;
    }

    public void setLoadBanner(TypeLoadAds value) {
        loadBanner = value;
    }

    public TypeLoadAds getLoadInterstitial() {
        return loadInterstitial;
    }

    public void setLoadInterstitial(TypeLoadAds value) {
        loadInterstitial = value;
    }

    public TypeLoadAds getLoadNative() {
        return loadNative;
    }

    public void setLoadNative(TypeLoadAds value) {
        loadNative = value;
    }

    public TypeLoadAds getLoadOpenAd() {
        return loadOpenAd;
    }

    public void setLoadOpenAd(TypeLoadAds value) {
        loadOpenAd = value;
    }

    public TypeLoadAds getLoadRewardAds() {
        return loadRewardAds;
    }

    public void setLoadRewardAds(TypeLoadAds value) {
        loadRewardAds = value;
    }
}
