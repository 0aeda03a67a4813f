/*
 * Each static setter here stores its argument in one field of the given DirectStoreOctV2Activity
 * and touches nothing else, so the calls are independent of one another.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.directstore.v2.DirectStoreOctV2Activity;

/**
 * Sets DirectStoreOctV2Activity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class DirectStoreOctV2ActivityMembersInjector {
  private DirectStoreOctV2ActivityMembersInjector() {
  }

  public static void injectBillingClientManager(DirectStoreOctV2Activity instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  /**
   * The MySharePreference lands in the field sharePreference, whose name differs from the
   * method's.
   */
  public static void injectMySharePreference(DirectStoreOctV2Activity instance, MySharePreference mySharePreference) {
    instance.sharePreference = mySharePreference;
  }

  public static void injectAdsManager(DirectStoreOctV2Activity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
