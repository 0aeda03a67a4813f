/*
 * Static setters that each write one dependency into a field of the given DirectStoreActivity.
 * None reads another field, so the order of calls doesn't matter to them.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.directstore.DirectStoreActivity;

/**
 * Sets DirectStoreActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class DirectStoreActivityMembersInjector {
  private DirectStoreActivityMembersInjector() {
  }

  public static void injectBillingClientManager(DirectStoreActivity instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  /**
   * The value goes into the field sharePreference, not a field named after the method.
   */
  public static void injectMySharePreference(DirectStoreActivity instance, MySharePreference mySharePreference) {
    instance.sharePreference = mySharePreference;
  }

  public static void injectAdsManager(DirectStoreActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
