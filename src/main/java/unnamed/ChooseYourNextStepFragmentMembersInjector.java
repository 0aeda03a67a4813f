package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.choosedevice.ChooseYourNextStepFragment;

/**
 * Sets ChooseYourNextStepFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class ChooseYourNextStepFragmentMembersInjector {
  private ChooseYourNextStepFragmentMembersInjector() {
  }

  public static void injectAdsManager(ChooseYourNextStepFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
