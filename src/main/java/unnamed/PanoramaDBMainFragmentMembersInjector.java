package unnamed;

import co.solvaza.library.managers.AdsManager;
import com.solrilin.djidrone.ui.drone.camera.panorama.db.PanoramaDBMainFragment;

/**
 * Sets PanoramaDBMainFragment's @Inject fields; DaggerAppComponent calls these with values from its providers.
 */
public final class PanoramaDBMainFragmentMembersInjector {
  private PanoramaDBMainFragmentMembersInjector() {
  }

  public static void injectAdsManager(PanoramaDBMainFragment instance, AdsManager adsManager) {
    instance.adsManager = adsManager;
  }
}
