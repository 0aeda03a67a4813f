/*
 * Assigns the two services a SettingFragment needs straight into its fields; the two setters are
 * independent and may run in either order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.ui.setting.SettingFragment;

/**
 * Sets SettingFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class SettingFragmentMembersInjector {
  private SettingFragmentMembersInjector() {
  }

  public static void injectBillingClientManager(SettingFragment instance, BillingClientManager billingClientManager) {
    // Writes the field directly, so it must be visible outside the fragment class.
    instance.billingClientManager = billingClientManager;
  }

  public static void injectAdsManager(SettingFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
