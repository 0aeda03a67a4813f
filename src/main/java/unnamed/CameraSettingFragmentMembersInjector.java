/*
 * Static setters that each write the value they get straight into the matching field of the given
 * CameraSettingFragment. None of them reads another field, so they can run in any order.
 */
package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.management.AppManager;
import com.solrilin.djidrone.ui.drone.camerasetting.CameraSettingFragment;

/**
 * Sets CameraSettingFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class CameraSettingFragmentMembersInjector {
  /**
   * Private, so no instances are made; the class only groups its static setters.
   */
  private CameraSettingFragmentMembersInjector() {
  }

  public static void injectQuotaManager(CameraSettingFragment instance, QuotaManager quotaManager) {
    instance.quotaManager = quotaManager;
  }

  public static void injectAdsManager(CameraSettingFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectAppManager(CameraSettingFragment instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
