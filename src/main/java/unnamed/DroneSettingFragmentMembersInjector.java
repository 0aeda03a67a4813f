/*
 * Static setters that each copy one dependency into the matching field of the given
 * DroneSettingFragment. None reads another field, so their order doesn't matter.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.management.AppManager;
import com.solrilin.djidrone.ui.drone.setting.DroneSettingFragment;

/**
 * Sets DroneSettingFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class DroneSettingFragmentMembersInjector {
  /**
   * Private, so the class is never instantiated; only its static methods are used.
   */
  private DroneSettingFragmentMembersInjector() {
  }

  public static void injectQuotaManager(DroneSettingFragment instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectAppManager(DroneSettingFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectAdsManager(DroneSettingFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
