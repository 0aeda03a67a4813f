package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.setting.subscription.ManageSubsActivity;

/**
 * Sets ManageSubsActivity's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class ManageSubsActivityMembersInjector {
  private ManageSubsActivityMembersInjector() {
  }

  public static void injectAdsManager(ManageSubsActivity instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }

  public static void injectQuotaManager(ManageSubsActivity instance, QuotaManager quotaManager) {
    instance.viewModel = quotaManager;
  }
}
