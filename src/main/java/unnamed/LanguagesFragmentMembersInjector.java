/*
 * Writes the ads, billing and preference dependencies into a LanguagesFragment's fields through
 * static setters. The class keeps no state of its own, so the setters can run in any order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.setting.LanguagesFragment;

/**
 * Sets LanguagesFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class LanguagesFragmentMembersInjector {
  private LanguagesFragmentMembersInjector() {
  }

  public static void injectAdsManager(LanguagesFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectBillingClientManager(LanguagesFragment instance,
      BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  public static void injectMySharePreference(LanguagesFragment instance,
      MySharePreference mySharePreference) {
    // The preference object lands in the field named sharePreference, not mySharePreference.
    instance.sharePreference = mySharePreference;
  }
}
