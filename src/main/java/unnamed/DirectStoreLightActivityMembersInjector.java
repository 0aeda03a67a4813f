/*
 * Each static setter here stores its argument in one field of the given DirectStoreLightActivity
 * and touches nothing else, so the calls are independent of one another.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import co.solvaza.library.managers.BillingClientManager;
import com.solrilin.djidrone.database.MySharePreference;
import com.solrilin.djidrone.ui.directstore.light.DirectStoreLightActivity;

/**
 * Sets DirectStoreLightActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class DirectStoreLightActivityMembersInjector {
  private DirectStoreLightActivityMembersInjector() {
  }

  public static void injectBillingClientManager(DirectStoreLightActivity instance, BillingClientManager billingClientManager) {
    instance.billingClientManager = billingClientManager;
  }

  /**
   * The MySharePreference lands in the field sharePreference, whose name differs from the
   * method's.
   */
  public static void injectMySharePreference(DirectStoreLightActivity instance, MySharePreference mySharePreference) {
    instance.sharePreference = mySharePreference;
  }

  public static void injectAdsManager(DirectStoreLightActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
