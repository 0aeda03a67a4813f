package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.tutorial.TutorialFragment;

/**
 * Sets TutorialFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class TutorialFragmentMembersInjector {
  private TutorialFragmentMembersInjector() {
  }

  public static void injectAdsManager(TutorialFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
