/*
 * Each static setter here stores its argument in one field of the given DirectStoreDarkActivity
 * and touches nothing else, so the calls are independent of one another.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.directstore.dark.DirectStoreDarkActivity;

/**
 * Sets DirectStoreDarkActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class DirectStoreDarkActivityMembersInjector {
  private DirectStoreDarkActivityMembersInjector() {
  }

  public static void injectBillingClientManager(DirectStoreDarkActivity instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  /**
   * The MySharePreference lands in the field sharePreference, whose name differs from the
   * method's.
   */
  public static void injectMySharePreference(DirectStoreDarkActivity instance, MySharePreference mySharePreference) {
    instance.sharePreference = mySharePreference;
  }

  public static void injectAdsManager(DirectStoreDarkActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
