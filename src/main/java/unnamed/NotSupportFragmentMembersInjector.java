/*
 * Writes the ads and billing managers into a NotSupportFragment through two static setters. Each
 * setter overwrites just its own field with the given value. Neither keeps state, so they may be
 * called in either order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.views.dialog.NotSupportFragment;

/**
 * Sets NotSupportFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class NotSupportFragmentMembersInjector {
  private NotSupportFragmentMembersInjector() {
  }

  public static void injectAdsManager(NotSupportFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingClientManager(NotSupportFragment instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }
}
